/*
 * Binds the search_history_flight_item_view layout to typed references for three text views: code,
 * subtitle and title. Creation always passes through bind, whether it is reached from an inflate
 * overload or called on an existing tree. bind looks the ids up in that order and throws a
 * NullPointerException naming the first missing id.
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

import com.miralio.tourvisio.R;

public final class SearchHistoryFlightItemViewBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout, the type bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private SearchHistoryFlightItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.codeTextView = codeTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryFlightItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the root gets no layout params from a parent and is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryFlightItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToRoot false keeps the return value
    // the layout's root for bind.
    View root = inflater.inflate(R.layout.search_history_flight_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryFlightItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      // Each step overwrites id before searching, so after a break it names exactly the view not
      // found, for example subtitle_text_view when code_text_view exists and it does not.
      id = R.id.code_text_view;
      TextView codeTextView = rootView.findViewById(id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = rootView.findViewById(id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Built only after all three text views were found; the cast throws ClassCastException for a
      // root of another class.
      return new SearchHistoryFlightItemViewBinding((ConstraintLayout) rootView, codeTextView,
          subtitleTextView, titleTextView);
    }
    // getResourceName turns the failed id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
