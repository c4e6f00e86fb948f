/*
 * Gives typed access to the single_choice_picker_fragment layout: eight required views under a
 * ConstraintLayout root, including a CoordinatorLayout, a RadioGroup and an MButton. Callers
 * inflate it or pass an existing root to bind, which looks the views up in field order and only
 * constructs the binding when all are found. The first missing id ends binding with a
 * NullPointerException whose message carries that id's resource name.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MButton;
import com.miralio.tourvisio.R;

public final class SingleChoicePickerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MButton confirmButton;

  /**
   * containerView and coordinator are both found by id inside the root, so neither is the root
   * itself; the root is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  /**
   * Typed as RadioGroup, so whatever sits under radio_group_container must be a RadioGroup or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RadioGroup radioGroupContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private SingleChoicePickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull MButton confirmButton,
      @NonNull ConstraintLayout containerView, @NonNull CoordinatorLayout coordinator,
      @NonNull View divider, @NonNull RadioGroup radioGroupContainer,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.containerView = containerView;
    this.coordinator = coordinator;
    this.divider = divider;
    this.radioGroupContainer = radioGroupContainer;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoicePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoicePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the parent only shapes the
    // LayoutParams. addView below does the attaching.
    View root = inflater.inflate(R.layout.single_choice_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoicePickerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id left at the failing lookup. If
    // coordinator is missing, close_button, confirm_button and container_view pass and id is
    // R.id.coordinator. divider, radio_group_container, title_text_view and toolbar are then
    // skipped.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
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

      id = R.id.radio_group_container;
      RadioGroup radioGroupContainer = rootView.findViewById(id);
      if (radioGroupContainer == null) {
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

      // The root cast happens only here, after all eight lookups succeed.
      return new SingleChoicePickerFragmentBinding((ConstraintLayout) rootView, closeButton,
          confirmButton, containerView, coordinator, divider, radioGroupContainer, titleTextView,
          toolbar);
    }
    // Builds the message from the resource name of the failing id, for example one ending in
    // id/confirm_button, so the message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
