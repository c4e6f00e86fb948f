/*
 * Binds a multi-choice filter item made of a MaterialCardView root, a checkbox and a title. The
 * card field is the root itself, so only two children are looked up by id. Both inflate overloads
 * funnel into bind, which either returns a fully populated instance or throws.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.miralio.tourvisio.R;

public final class ItemFilterMultiChoiceBinding implements ViewBinding {
  /**
   * Always the same object as cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleTextView;

  private ItemFilterMultiChoiceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull CheckBox checkBox,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_multi_choice, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterMultiChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup and before id is assigned, so a root of the wrong type
      // fails with ClassCastException before any child is checked. Every break follows an
      // assignment to id, which keeps id definitely assigned below.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemFilterMultiChoiceBinding((MaterialCardView) rootView, cardView, checkBox,
          titleTextView);
    }
    // Reports the qualified name of the first id, check_box or title_text_view, that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
