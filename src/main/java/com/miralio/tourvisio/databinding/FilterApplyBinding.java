/*
 * Wraps the filter_apply layout with typed references to its ConstraintLayout root, a nested
 * snackbar layout and a confirm button. Callers either use one of the two inflate methods, which
 * both end in bind, or call bind directly on a view that is already inflated. bind checks each
 * required child and throws if one is absent, so a returned instance has all its fields non-null.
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

public final class FilterApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonMainLayout;

  @NonNull
  public final ConstraintLayout buttonMainSnackbarLayout;

  @NonNull
  public final MButton confirmButton;

  private FilterApplyBinding(@NonNull ConstraintLayout rootView,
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
  public static FilterApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned root is always the layout's
    // own root and not the parent. A non-null parent still supplies the root's layout params, and
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.filter_apply, parent, false);
    // On this path parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterApplyBinding bind(@NonNull View rootView) {
    // The root itself serves as buttonMainLayout, so getRoot() and buttonMainLayout return the
    // same object. This cast runs before any lookup and throws ClassCastException if the root is
    // not a ConstraintLayout.
    ConstraintLayout buttonMainLayout = (ConstraintLayout) rootView;

    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed.
    // Lookups run in a fixed order, and the first missing view is the one reported.
    missingId: {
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

      return new FilterApplyBinding((ConstraintLayout) rootView, buttonMainLayout,
          buttonMainSnackbarLayout, confirmButton);
    }
    // getResourceName turns the int ID into its full resource name so that the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
