/*
 * Wraps the agency commission layout, whose only required child is the amount input field, in a
 * typed binding. inflate creates the tree and delegates to bind. bind throws if the field is
 * missing, so callers never see a null field.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MTextInputLayout;
import com.miralio.tourvisio.R;

public final class AgencyCommissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextInputLayout amountTextInputLayout;

  private AgencyCommissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextInputLayout amountTextInputLayout) {
    this.rootView = rootView;
    this.amountTextInputLayout = amountTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyCommissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyCommissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the return value for bind. Attaching
    // then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.agency_commission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyCommissionLayoutBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.amount_text_input_layout;
      MTextInputLayout amountTextInputLayout = rootView.findViewById(id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new AgencyCommissionLayoutBinding((ConstraintLayout) rootView,
          amountTextInputLayout);
    }
    // Only one lookup exists, so a failure here always names amount_text_input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
