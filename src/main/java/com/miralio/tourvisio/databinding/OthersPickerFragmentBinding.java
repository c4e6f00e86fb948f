/*
 * Binds the others picker screen: a ConstraintLayout root holding a nested header, a container, a
 * coordinator, a divider, a tab layout and a view pager. bind looks up each child by id in a fixed
 * order and turns the header view into its own BottomSheetHeaderViewBinding. It stops at the first
 * missing id with a NullPointerException carrying that id's resource name. mainLayout is not
 * looked up, because it is the root itself. The inflate overloads only create the tree, attach it
 * if asked and defer to bind.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MiralioTabLayout;
import com.miralio.tourvisio.R;
import com.miralio.tourvisio.views.BottomSheetViewPager;

public final class OthersPickerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so the header's children are reached through this
   * field.
   */
  @NonNull
  public final BottomSheetHeaderViewBinding bottomSheetHeaderView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  /**
   * Same object as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MiralioTabLayout tabLayout;

  @NonNull
  public final BottomSheetViewPager viewPager;

  private OthersPickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetHeaderViewBinding bottomSheetHeaderView,
      @NonNull ConstraintLayout containerView, @NonNull CoordinatorLayout coordinator,
      @NonNull View divider, @NonNull ConstraintLayout mainLayout,
      @NonNull MiralioTabLayout tabLayout, @NonNull BottomSheetViewPager viewPager) {
    this.rootView = rootView;
    this.bottomSheetHeaderView = bottomSheetHeaderView;
    this.containerView = containerView;
    this.coordinator = coordinator;
    this.divider = divider;
    this.mainLayout = mainLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthersPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthersPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.others_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthersPickerFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it pointing at the view that was
      // not found.
      id = R.id.bottom_sheet_header_view;
      View bottomSheetHeaderView = rootView.findViewById(id);
      if (bottomSheetHeaderView == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so any failure inside the header's bind
      // surfaces ahead of a missing container_view or later view.
      BottomSheetHeaderViewBinding binding_bottomSheetHeaderView = BottomSheetHeaderViewBinding.bind(bottomSheetHeaderView);

      id = R.id.container_view;
      ConstraintLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // No lookup and no null check, because the root cannot be absent; id still holds the
      // divider's id at this point.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      MiralioTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BottomSheetViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; mainLayout was cast the
      // same way above.
      return new OthersPickerFragmentBinding((ConstraintLayout) rootView,
          binding_bottomSheetHeaderView, containerView, coordinator, divider, mainLayout, tabLayout,
          viewPager);
    }
    // For example, if only view_pager is absent, every earlier lookup succeeds and the message
    // ends with id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
