/*
 * Binds the toolbar_layout layout, whose root is an AppBarLayout holding two required children
 * looked up by id: a TextView and a MiralioToolbar. inflate hands the root to bind, which returns
 * a binding only when both ids are found.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miralio.core.coreui.views.legacy.MiralioToolbar;
import com.miralio.tourvisio.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both. getRoot and
   * this field are therefore interchangeable.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MiralioToolbar toolbarTop;

  private ToolbarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView toolbarTitle, @NonNull MiralioToolbar toolbarTop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not an AppBarLayout fails with a
      // ClassCastException before any missing id can be reported.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      MiralioToolbar toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as appBarLayout.
      return new ToolbarLayoutBinding((AppBarLayout) rootView, appBarLayout, toolbarTitle,
          toolbarTop);
    }
    // Reports whichever of toolbar_title or toolbar_top was not found, using its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
