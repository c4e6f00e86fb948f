/*
 * Binds the flight_detail_confirm_button layout, exposing its ConstraintLayout root twice, as
 * getRoot() and as buttonMainLayout, plus a nested snackbar layout and a confirm button. inflate
 * creates the views and calls bind. bind looks up the two children in order and throws on the
 * first one that is absent. It has the same fields and lookup sequence as FilterApplyBinding but
 * binds a different layout resource, so a change to one binding does not affect the other.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MButton;
import com.miralio.tourvisio.R;

public final class FlightDetailConfirmButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken by casting the root rather than through
   * findViewById.
   */
  @NonNull
  public final ConstraintLayout buttonMainLayout;

  @NonNull
  public final ConstraintLayout buttonMainSnackbarLayout;

  @NonNull
  public final MButton confirmButton;

  private FlightDetailConfirmButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonMainLayout, @NonNull ConstraintLayout buttonMainSnackbarLayout,
      @NonNull MButton confirmButton) {
    this.rootView = rootView;
    this.buttonMainLayout = buttonMainLayout;
    this.buttonMainSnackbarLayout = buttonMainSnackbarLayout;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDetailConfirmButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightDetailConfirmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_detail_confirm_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightDetailConfirmButtonBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before missing children are checked.
    ConstraintLayout buttonMainLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Checked before confirm_button, so it is the one named if both are missing.
      id = R.id.button_main_snackbar_layout;
      ConstraintLayout buttonMainSnackbarLayout = rootView.findViewById(id);
      if (buttonMainSnackbarLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      return new FlightDetailConfirmButtonBinding((ConstraintLayout) rootView, buttonMainLayout,
          buttonMainSnackbarLayout, confirmButton);
    }
    // Only the first missing ID is reported; once it is present, the next missing one, if any, is
    // reported on a later bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
