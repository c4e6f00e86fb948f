/*
 * Binds the simple_selection_item_item_view layout: a ConstraintLayout root holding one required
 * MRadioButton, found by the title_text_view id. inflate passes the new root to bind, which either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MRadioButton;
import com.miralio.tourvisio.R;

public final class SimpleSelectionItemItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds an MRadioButton under the name titleTextView. It is looked up by the same
   * title_text_view id that SimpleItemItemViewBinding uses, which works because findViewById
   * searches only within this root.
   */
  @NonNull
  public final MRadioButton titleTextView;

  private SimpleSelectionItemItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MRadioButton titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSelectionItemItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSelectionItemItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_selection_item_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSelectionItemItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_text_view;
      // The result is assigned to MRadioButton, so a view of another class under this id would
      // fail with a ClassCastException rather than the missing-view error.
      MRadioButton titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after the single lookup succeeds, so a missing view is reported
      // ahead of a wrong root type.
      return new SimpleSelectionItemItemViewBinding((ConstraintLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
