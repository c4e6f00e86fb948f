/*
 * Wraps the inflated tourvisio_fragment layout, giving typed access to its root ConstraintLayout,
 * a FrameLayout container, a TabLayout and a ViewPager. Both inflate overloads build the view tree
 * and hand it to bind. bind is the only place the child views are looked up and the only way to
 * build an instance. It either finds every child or throws, so a constructed binding never holds a
 * null field.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miralio.tourvisio.R;

public final class TourvisioFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout parentFragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private TourvisioFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout parentFragmentContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.parentFragmentContainer = parentFragmentContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourvisioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater ignores the root element's layout_ attributes and
    // leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourvisioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so the parent only supplies layout params; attaching
    // is done explicitly below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tourvisio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourvisioFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.parent_fragment_container;
      FrameLayout parentFragmentContainer = rootView.findViewById(id);
      if (parentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new TourvisioFragmentBinding((ConstraintLayout) rootView, parentFragmentContainer,
          tabLayout, viewPager);
    }
    // Lookups run in a fixed order, so only the first missing id is reported, converted to its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
