/*
 * Wraps the flight_detail_confirm_arrow_button layout, whose ConstraintLayout root contains a
 * single confirm button. inflate creates the hierarchy and calls bind. bind looks up the button
 * and either returns a binding holding the root and the button or throws, naming the missing ID.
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

public final class FlightDetailConfirmArrowButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton confirmButton;

  private FlightDetailConfirmArrowButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MButton confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDetailConfirmArrowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightDetailConfirmArrowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_detail_confirm_arrow_button, parent, false);
    // parent must be non-null when attachToParent is true; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightDetailConfirmArrowButtonBinding bind(@NonNull View rootView) {
    // With only one required child no labeled block is needed, so the check and the throw are
    // inline.
    int id = R.id.confirm_button;
    MButton confirmButton = rootView.findViewById(id);
    if (confirmButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast after the button check, so a missing button is reported before a wrong root
    // type would throw ClassCastException.
    return new FlightDetailConfirmArrowButtonBinding((ConstraintLayout) rootView, confirmButton);
  }
}
