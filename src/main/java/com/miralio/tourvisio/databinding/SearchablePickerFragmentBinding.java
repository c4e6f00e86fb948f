/*
 * Gives typed access to the seven views of the searchable_picker_fragment layout, found by id
 * under a ConstraintLayout root. Both inflate overloads feed the new root into bind, which checks
 * each id in field order and builds the binding only when all seven are present. The first missing
 * one ends binding with a NullPointerException naming it. Fields are final and set once, so a
 * binding refers to a single view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MTextInputLayout;
import com.miralio.tourvisio.R;

public final class SearchablePickerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the divider id; only its
   * presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MTextInputLayout searchTextInputLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private SearchablePickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout containerLayout,
      @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull MTextInputLayout searchTextInputLayout, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.searchTextInputLayout = searchTextInputLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchablePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchablePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without the view being attached. Attaching is left to the
    // addView call below when attachToParent is true.
    View root = inflater.inflate(R.layout.searchable_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchablePickerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the remaining lookups and the return, leaving id at the one that failed. If,
    // say, recycler_view is missing, then search_text_input_layout, title_text_view and toolbar
    // are never looked up.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_text_input_layout;
      MTextInputLayout searchTextInputLayout = rootView.findViewById(id);
      if (searchTextInputLayout == null) {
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

      // The root cast to ConstraintLayout happens here, after all lookups, so a wrong root type
      // surfaces as a ClassCastException only when every id was found.
      return new SearchablePickerFragmentBinding((ConstraintLayout) rootView, closeButton,
          containerLayout, divider, recyclerView, searchTextInputLayout, titleTextView, toolbar);
    }
    // Resolves the failed id to its package:id/entry resource name so the exception message names
    // the view, for example one ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
