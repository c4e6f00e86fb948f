/*
 * Binds the px_fragment_filter layout to typed references for its filter button and its filters
 * RecyclerView. The inflate overloads build the view tree and hand its root to bind, while bind
 * alone can wrap a tree that already exists. bind checks the button first and then the list,
 * throwing with the name of the first id it cannot find, so no instance is ever built with a null
 * view.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MButton;
import com.miralio.tourvisio.R;

public final class PxFragmentFilterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout after the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton filterButton;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  private PxFragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MButton filterButton, @NonNull RecyclerView filtersRecyclerView) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.filtersRecyclerView = filtersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PxFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PxFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root, which bind needs;
    // attaching, when asked, happens afterwards with addView.
    View root = inflater.inflate(R.layout.px_fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PxFragmentFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.filter_button;
      // findViewById also matches rootView itself and searches all its descendants, so the button
      // may sit at any depth of the layout.
      MButton filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = rootView.findViewById(id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new PxFragmentFilterBinding((ConstraintLayout) rootView, filterButton,
          filtersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
