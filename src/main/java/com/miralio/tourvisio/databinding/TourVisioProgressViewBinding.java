/*
 * Binds the tour_visio_progress_view layout: a ConstraintLayout root with five views looked up by
 * id, plus progressContainerLayout, which is the root itself. inflate hands the new root to bind.
 * bind checks the ids in field order and builds the binding only when all are present; a missing
 * one ends with a NullPointerException naming it.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

public final class TourVisioProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final ProgressBar pg;

  @NonNull
  public final LinearLayout progressBottomLayout;

  /**
   * Not looked up by id. bind stores the root here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout progressContainerLayout;

  @NonNull
  public final TextView progressTextView;

  private TourVisioProgressViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView loadingTextView, @NonNull ProgressBar pg,
      @NonNull LinearLayout progressBottomLayout,
      @NonNull ConstraintLayout progressContainerLayout, @NonNull TextView progressTextView) {
    this.rootView = rootView;
    this.img = img;
    this.loadingTextView = loadingTextView;
    this.pg = pg;
    this.progressBottomLayout = progressBottomLayout;
    this.progressContainerLayout = progressContainerLayout;
    this.progressTextView = progressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourVisioProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourVisioProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tour_visio_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourVisioProgressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed. If progress_text_view is
    // missing, the four earlier lookups and the root cast have already run.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading_text_view;
      TextView loadingTextView = rootView.findViewById(id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.pg;
      ProgressBar pg = rootView.findViewById(id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.progress_bottom_layout;
      LinearLayout progressBottomLayout = rootView.findViewById(id);
      if (progressBottomLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout throws a
      // ClassCastException after the first four views are found but before progress_text_view is
      // checked.
      ConstraintLayout progressContainerLayout = (ConstraintLayout) rootView;

      id = R.id.progress_text_view;
      TextView progressTextView = rootView.findViewById(id);
      if (progressTextView == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as progressContainerLayout.
      return new TourVisioProgressViewBinding((ConstraintLayout) rootView, img, loadingTextView, pg,
          progressBottomLayout, progressContainerLayout, progressTextView);
    }
    // Turns the failed id into its resource name, for example one ending in id/loading_text_view,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
