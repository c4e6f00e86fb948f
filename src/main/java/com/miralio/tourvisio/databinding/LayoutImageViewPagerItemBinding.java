/*
 * Binds a single-image pager page: a ConstraintLayout root holding one ImageView. The inflate
 * overloads inflate the page layout and hand the root to bind, which performs the only lookup and
 * throws if it fails.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

public final class LayoutImageViewPagerItemBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewPagerImageView;

  private LayoutImageViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewPagerImageView) {
    this.rootView = rootView;
    this.viewPagerImageView = viewPagerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the page root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added explicitly, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_view_pager_item, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageViewPagerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // view_pager_image_view is the only id checked, so it is the only name this error can
      // report.
      id = R.id.view_pager_image_view;
      ImageView viewPagerImageView = rootView.findViewById(id);
      if (viewPagerImageView == null) {
        break missingId;
      }

      return new LayoutImageViewPagerItemBinding((ConstraintLayout) rootView, viewPagerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
