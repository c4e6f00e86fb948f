/*
 * Gives typed access to the twelve views of the fragment_filter_choice_range layout under a
 * ConstraintLayout root. They include a Material RangeSlider, four TextViews named for min and max
 * ranges and their suffixes, an MButton and a toolbar. Both inflate paths go through bind, which
 * checks the ids in alphabetical order from apply_button to toolbar. bind throws on the first id
 * it cannot find and otherwise hands every reference to the private constructor. The binding holds
 * only references, so reading slider values and setting texts is left to the caller.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;
import com.miralio.core.coreui.views.MButton;
import com.miralio.tourvisio.R;

/**
 * Implementing ViewBinding lets code that holds only the interface reach the root through getRoot.
 */
public final class FragmentFilterChoiceRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton applyButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView maxRangeSuffixText;

  @NonNull
  public final TextView maxRangeText;

  @NonNull
  public final TextView minRangeSuffixText;

  @NonNull
  public final TextView minRangeText;

  /**
   * A RangeSlider holds a list of float values, one per thumb, bounded by its valueFrom and
   * valueTo. Nothing here links those values to the four range TextViews.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus twelve views in field order. The four range TextViews share one type, so
   * reordering them still compiles but makes each field point at another view's text.
   */
  private FragmentFilterChoiceRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MButton applyButton, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout containerView, @NonNull CoordinatorLayout coordinator,
      @NonNull View divider, @NonNull TextView maxRangeSuffixText, @NonNull TextView maxRangeText,
      @NonNull TextView minRangeSuffixText, @NonNull TextView minRangeText,
      @NonNull RangeSlider rangeSlider, @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.containerView = containerView;
    this.coordinator = coordinator;
    this.divider = divider;
    this.maxRangeSuffixText = maxRangeSuffixText;
    this.maxRangeText = maxRangeText;
    this.minRangeSuffixText = minRangeSuffixText;
    this.minRangeText = minRangeText;
    this.rangeSlider = rangeSlider;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterChoiceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unapplied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterChoiceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params built from parent,
    // and returns the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_filter_choice_range, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterChoiceRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, and the first null result breaks out. For example, if both
    // min_range_text and range_slider are absent, the min_range_text check runs first, so only
    // that id is reported.
    missingId: {
      id = R.id.apply_button;
      MButton applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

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

      id = R.id.max_range_suffix_text;
      // Each lookup casts to the local's declared type, so a view of another class at the id
      // throws ClassCastException here rather than breaking out of the block.
      TextView maxRangeSuffixText = rootView.findViewById(id);
      if (maxRangeSuffixText == null) {
        break missingId;
      }

      id = R.id.max_range_text;
      TextView maxRangeText = rootView.findViewById(id);
      if (maxRangeText == null) {
        break missingId;
      }

      id = R.id.min_range_suffix_text;
      TextView minRangeSuffixText = rootView.findViewById(id);
      if (minRangeSuffixText == null) {
        break missingId;
      }

      id = R.id.min_range_text;
      TextView minRangeText = rootView.findViewById(id);
      if (minRangeText == null) {
        break missingId;
      }

      id = R.id.range_slider;
      // The layout must place a RangeSlider at range_slider; a view of another class there fails
      // the typed lookup with ClassCastException.
      RangeSlider rangeSlider = rootView.findViewById(id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The root cast happens last, so a root that is
      // not a ConstraintLayout throws ClassCastException rather than the missing-view message.
      return new FragmentFilterChoiceRangeBinding((ConstraintLayout) rootView, applyButton,
          closeButton, containerView, coordinator, divider, maxRangeSuffixText, maxRangeText,
          minRangeSuffixText, minRangeText, rangeSlider, titleTextView, toolbar);
    }
    // Reached only through a break, so id holds the first absent view's id, which getResourceName
    // renders as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers tell this failure apart from other null errors
    // only by its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
