/*
 * Binds the room_item_view layout to typed references for its title, guest icon, remove icon, two
 * dividers, adult and child counter views and a RecyclerView for child ages. Both inflate
 * overloads end in bind, which can also wrap an already inflated tree. It resolves the eight ids
 * one after another and throws on the first missing one, so a constructed binding never carries a
 * null view. Each lookup also casts to its field's class, so the layout must declare matching
 * classes at every id.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;
import com.miralio.tourvisio.views.CounterView;

public final class RoomItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CounterView adultCounterView;

  @NonNull
  public final RecyclerView childAgeRecyclerView;

  @NonNull
  public final CounterView childCounterView;

  /**
   * Held as a plain View, so any view class at divider_view satisfies the lookup; the same holds
   * for secondDividerView.
   */
  @NonNull
  public final View dividerView;

  /**
   * AppCompatImageView here, while removeImageView is a plain ImageView, so the two ids accept
   * different view classes.
   */
  @NonNull
  public final AppCompatImageView guestIcon;

  @NonNull
  public final ImageView removeImageView;

  @NonNull
  public final View secondDividerView;

  @NonNull
  public final TextView titleTextView;

  private RoomItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CounterView adultCounterView, @NonNull RecyclerView childAgeRecyclerView,
      @NonNull CounterView childCounterView, @NonNull View dividerView,
      @NonNull AppCompatImageView guestIcon, @NonNull ImageView removeImageView,
      @NonNull View secondDividerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adultCounterView = adultCounterView;
    this.childAgeRecyclerView = childAgeRecyclerView;
    this.childCounterView = childCounterView;
    this.dividerView = dividerView;
    this.guestIcon = guestIcon;
    this.removeImageView = removeImageView;
    this.secondDividerView = secondDividerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout's root, which bind needs; addView below
    // attaches only on request.
    View root = inflater.inflate(R.layout.room_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.adult_counter_view;
      // The assignment casts to CounterView, so a different class at adult_counter_view throws
      // ClassCastException rather than reaching the null check.
      CounterView adultCounterView = rootView.findViewById(id);
      if (adultCounterView == null) {
        break missingId;
      }

      id = R.id.child_age_recycler_view;
      RecyclerView childAgeRecyclerView = rootView.findViewById(id);
      if (childAgeRecyclerView == null) {
        break missingId;
      }

      id = R.id.child_counter_view;
      CounterView childCounterView = rootView.findViewById(id);
      if (childCounterView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // The lookup is typed as View, so only the absence of divider_view can fail this step.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.guest_icon;
      AppCompatImageView guestIcon = rootView.findViewById(id);
      if (guestIcon == null) {
        break missingId;
      }

      id = R.id.remove_image_view;
      ImageView removeImageView = rootView.findViewById(id);
      if (removeImageView == null) {
        break missingId;
      }

      id = R.id.second_divider_view;
      View secondDividerView = rootView.findViewById(id);
      if (secondDividerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RoomItemViewBinding((ConstraintLayout) rootView, adultCounterView,
          childAgeRecyclerView, childCounterView, dividerView, guestIcon, removeImageView,
          secondDividerView, titleTextView);
    }
    // With guest_icon missing, for example, id holds R.id.guest_icon because the four lookups
    // before it passed, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
