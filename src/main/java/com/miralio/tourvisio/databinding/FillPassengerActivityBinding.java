/*
 * Binds the fill-passenger activity layout, which exposes only its ConstraintLayout root and no
 * child views, so bind makes no id lookups.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

public final class FillPassengerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FillPassengerActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillPassengerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillPassengerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate path is the same as in the other bindings: the parent only supplies layout
    // params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fill_passenger_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillPassengerActivityBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException although the parameter is annotated
    // non-null, and the cast below then requires a ConstraintLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FillPassengerActivityBinding((ConstraintLayout) rootView);
  }
}
