/*
 * Wraps only the root ConstraintLayout of the payment_activity layout. bind looks up no children,
 * so neither inflate nor bind can fail on a missing id, only on a null root or a root that is not
 * a ConstraintLayout.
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

public final class PaymentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PaymentActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentActivityBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. This explicit check gives a failure that names rootView
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentActivityBinding((ConstraintLayout) rootView);
  }
}
