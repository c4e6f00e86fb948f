/*
 * Wraps the counter layout, exposing a title and a count text, minus and plus card views, and the
 * inner container holding them. The inflate overloads build the tree and hand it to bind. bind
 * resolves the five children in a fixed order and throws on the first absent one. Only references
 * are kept, so the shown count and the click handling live with whoever uses the fields.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.miralio.tourvisio.R;

public final class CounterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container, distinct from rootView, although both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout counterLayout;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final MaterialCardView minusView;

  @NonNull
  public final MaterialCardView plusView;

  @NonNull
  public final TextView titleTextView;

  private CounterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout counterLayout, @NonNull TextView counterTextView,
      @NonNull MaterialCardView minusView, @NonNull MaterialCardView plusView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.counterLayout = counterLayout;
    this.counterTextView = counterTextView;
    this.minusView = minusView;
    this.plusView = plusView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the counter's root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterViewBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.counter_layout;
      // findViewById starts at rootView and searches its descendants, so the nested counter_layout
      // is found here.
      ConstraintLayout counterLayout = rootView.findViewById(id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.counter_text_view;
      TextView counterTextView = rootView.findViewById(id);
      if (counterTextView == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both minus_view and plus_view are
      // missing, the loop breaks at minus_view, and only that one appears in the message.
      id = R.id.minus_view;
      MaterialCardView minusView = rootView.findViewById(id);
      if (minusView == null) {
        break missingId;
      }

      id = R.id.plus_view;
      MaterialCardView plusView = rootView.findViewById(id);
      if (plusView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only the root, not counterLayout, is cast here, and it must be a ConstraintLayout or this
      // throws ClassCastException.
      return new CounterViewBinding((ConstraintLayout) rootView, counterLayout, counterTextView,
          minusView, plusView, titleTextView);
    }
    // Maps the failing id to its package:type/entry name, for example one ending in id/plus_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
