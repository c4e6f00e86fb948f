/*
 * Binds the hotel_services_activity layout, a ConstraintLayout root with a RecyclerView, title and
 * subtitle texts and a MiralioToolbar, exposing each as a final non-null field. inflate builds the
 * view tree and passes its root to bind, which checks the four ids in order and only then calls
 * the private constructor; the first absent id aborts with a NullPointerException carrying its
 * resource name.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.legacy.MiralioToolbar;
import com.miralio.tourvisio.R;

/**
 * Binding for hotel_services_activity. If the view under the toolbar id is not a
 * MiralioToolbar, the assignment from findViewById throws ClassCastException rather than
 * reaching the missing-id path.
 */
public final class HotelServicesActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Declared with the project's own toolbar class, so MiralioToolbar members are usable directly
   * without a cast.
   */
  @NonNull
  public final MiralioToolbar toolbar;

  private HotelServicesActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView, @NonNull MiralioToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelServicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams; attachment happens through addView below,
    // and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.hotel_services_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelServicesActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_title_text_view;
      TextView subTitleTextView = rootView.findViewById(id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is reported only when the recycler and both text views
      // were found.
      id = R.id.toolbar;
      MiralioToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new HotelServicesActivityBinding((ConstraintLayout) rootView, recyclerView,
          subTitleTextView, titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
