/*
 * Wraps the child age item layout so its single age input field is reachable through a typed
 * field. inflate creates the tree and passes it to bind. bind fails fast if the field is absent.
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

public final class ChildAgeItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextInputLayout ageInputTextLayout;

  private ChildAgeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextInputLayout ageInputTextLayout) {
    this.rootView = rootView;
    this.ageInputTextLayout = ageInputTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildAgeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildAgeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, must come back for bind, so attaching is left to the addView
    // below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.child_age_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildAgeItemViewBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.age_input_text_layout;
      MTextInputLayout ageInputTextLayout = rootView.findViewById(id);
      // A null here means the inflated tree lacks age_input_text_layout, which is the only id this
      // binding can ever report.
      if (ageInputTextLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ChildAgeItemViewBinding((ConstraintLayout) rootView, ageInputTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
