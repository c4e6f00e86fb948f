/*
 * Wraps a layout whose root is itself a CheckedTextView and gives typed access to that one view.
 * Both inflate overloads create the view and pass it to bind, which checks and casts it and builds
 * a holder whose fields never change. A view inflated elsewhere can also go straight to bind.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

public final class MtrlAlertSelectDialogSinglechoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Holds the same object as rootView, because the layout has no child to look up.
   */
  @NonNull
  public final CheckedTextView text1;

  private MtrlAlertSelectDialogSinglechoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtrlAlertSelectDialogSinglechoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtrlAlertSelectDialogSinglechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, and parent only supplies layout params; it is
    // added below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mtrl_alert_select_dialog_singlechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtrlAlertSelectDialogSinglechoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a CheckedTextView.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new MtrlAlertSelectDialogSinglechoiceBinding((CheckedTextView) rootView, text1);
  }
}
