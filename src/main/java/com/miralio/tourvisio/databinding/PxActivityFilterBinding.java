/*
 * Ties the px_activity_filter layout to typed references for its clear text, filters frame and
 * toolbar. Callers either inflate the layout through an inflate overload, which ends in bind, or
 * hand an existing view tree straight to bind. bind looks each child up by id in a fixed order and
 * throws on the first one absent. The constructor is private and only bind calls it, after every
 * lookup has succeeded, so an instance always holds all three views.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.legacy.MiralioToolbar;
import com.miralio.tourvisio.R;

public final class PxActivityFilterBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as the ConstraintLayout that bind
   * cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final FrameLayout filtersFrameLayout;

  @NonNull
  public final MiralioToolbar toolbar;

  private PxActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearText, @NonNull FrameLayout filtersFrameLayout,
      @NonNull MiralioToolbar toolbar) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.filtersFrameLayout = filtersFrameLayout;
    this.toolbar = toolbar;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers holding this type get a ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PxActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PxActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout's root rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.px_activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PxActivityFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.clear_text;
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.filters_frame_layout;
      FrameLayout filtersFrameLayout = rootView.findViewById(id);
      if (filtersFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MiralioToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new PxActivityFilterBinding((ConstraintLayout) rootView, clearText,
          filtersFrameLayout, toolbar);
    }
    // Turns the numeric id left by the failed lookup into its resource name, of the form
    // package:id/toolbar when the toolbar is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
