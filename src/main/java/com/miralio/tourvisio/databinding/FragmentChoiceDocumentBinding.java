/*
 * Gives typed access to the nine views of the fragment_choice_document layout under a
 * ConstraintLayout root. These include a CoordinatorLayout, a Toolbar, a RadioGroup and two
 * MButton instances. The inflate methods build the view tree and hand its root to bind. bind looks
 * up every view by id, reports the first absent one by its resource name, and otherwise builds the
 * binding through the private constructor.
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

public final class FragmentChoiceDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as plain View, so only the base View API is available, and a view of any class at the
   * divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MButton downloadButton;

  /**
   * A RadioGroup keeps at most one checked RadioButton among its children. The binding exposes
   * only the group, not the individual buttons.
   */
  @NonNull
  public final RadioGroup radioGroupContainer;

  @NonNull
  public final MButton sendEmailButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must use that class at this id; a
   * platform android.widget.Toolbar there would make the typed lookup throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentChoiceDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout containerView,
      @NonNull CoordinatorLayout coordinator, @NonNull View divider,
      @NonNull MButton downloadButton, @NonNull RadioGroup radioGroupContainer,
      @NonNull MButton sendEmailButton, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.containerView = containerView;
    this.coordinator = coordinator;
    this.divider = divider;
    this.downloadButton = downloadButton;
    this.radioGroupContainer = radioGroupContainer;
    this.sendEmailButton = sendEmailButton;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // receiving container decides the root's size when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but attaches by hand afterwards, so the returned view is the layout
    // root and not parent.
    View root = inflater.inflate(R.layout.fragment_choice_document, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup. For example, if only the toolbar is absent, eight
    // lookups pass and the break leaves id equal to R.id.toolbar for the message below.
    missingId: {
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

      id = R.id.download_button;
      MButton downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.radio_group_container;
      RadioGroup radioGroupContainer = rootView.findViewById(id);
      if (radioGroupContainer == null) {
        break missingId;
      }

      id = R.id.send_email_button;
      MButton sendEmailButton = rootView.findViewById(id);
      if (sendEmailButton == null) {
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

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view message.
      return new FragmentChoiceDocumentBinding((ConstraintLayout) rootView, closeButton,
          containerView, coordinator, divider, downloadButton, radioGroupContainer, sendEmailButton,
          titleTextView, toolbar);
    }
    // getResourceName gives the id as package:type/entry text, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
