/*
 * Binds a toggle row with a ConstraintLayout root that doubles as containerLayout. It holds an
 * icon inside a card, a switch and a title. The inflate overloads inflate the row and call bind.
 * bind takes the root directly, finds the four children by id, and builds the binding only when
 * all of them exist.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.miralio.core.coreui.views.MSwitchView;
import com.miralio.tourvisio.R;

public final class MainCheckViewLayoutBinding implements ViewBinding {
  /**
   * Shares its object with containerLayout; both fields are assigned from the same inflated view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final MaterialCardView iconContainerLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MSwitchView switchView;

  @NonNull
  public final TextView titleTextView;

  private MainCheckViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull MaterialCardView iconContainerLayout, @NonNull ImageView iconImageView,
      @NonNull MSwitchView switchView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.iconContainerLayout = iconContainerLayout;
    this.iconImageView = iconImageView;
    this.switchView = switchView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCheckViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCheckViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while attachment stays under this method's control.
    View root = inflater.inflate(R.layout.main_check_view_layout, parent, false);
    // Throws a NullPointerException at addView when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCheckViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // containerLayout comes from casting the root before any lookup, so a root of another type
      // throws ClassCastException before any child id is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Children are checked in the order icon_container_layout, icon_image_view, switch_view,
      // title_text_view. Only the first one that is missing is reported.
      id = R.id.icon_container_layout;
      MaterialCardView iconContainerLayout = rootView.findViewById(id);
      if (iconContainerLayout == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      MSwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast targets the same object already cast above, so by this point it cannot fail.
      return new MainCheckViewLayoutBinding((ConstraintLayout) rootView, containerLayout,
          iconContainerLayout, iconImageView, switchView, titleTextView);
    }
    // Turns the numeric id into its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
