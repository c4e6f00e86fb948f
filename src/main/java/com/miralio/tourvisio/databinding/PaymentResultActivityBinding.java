/*
 * Wraps only the root ConstraintLayout of the payment_result_activity layout. bind finds no
 * children by id, so the only possible failures are a null root or a root of another class, which
 * fails at the cast.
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

public final class PaymentResultActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PaymentResultActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentResultActivityBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. This check fails with a message naming rootView before
    // the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentResultActivityBinding((ConstraintLayout) rootView);
  }
}
