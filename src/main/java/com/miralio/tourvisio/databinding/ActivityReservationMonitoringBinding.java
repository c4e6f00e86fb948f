/*
 * Wraps the reservation monitoring activity's layout in one object whose fields hold its fragment
 * container, toolbar and title area. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and throws if any is absent, so a returned instance always
 * has every field set. bind can also wrap a tree inflated elsewhere.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.legacy.MiralioToolbar;
import com.miralio.tourvisio.R;

public final class ActivityReservationMonitoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flightFragment;

  @NonNull
  public final MiralioToolbar toolbar;

  @NonNull
  public final RelativeLayout topTitleLayout;

  private ActivityReservationMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flightFragment, @NonNull MiralioToolbar toolbar,
      @NonNull RelativeLayout topTitleLayout) {
    this.rootView = rootView;
    this.flightFragment = flightFragment;
    this.toolbar = toolbar;
    this.topTitleLayout = topTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root rather than
    // parent, which bind needs, while parent still supplies layout params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_reservation_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationMonitoringBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flight_fragment;
      FrameLayout flightFragment = rootView.findViewById(id);
      if (flightFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MiralioToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_title_layout;
      RelativeLayout topTitleLayout = rootView.findViewById(id);
      if (topTitleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityReservationMonitoringBinding((ConstraintLayout) rootView, flightFragment,
          toolbar, topTitleLayout);
    }
    // id still holds the lookup that failed; for example, a missing toolbar gives a message ending
    // in id/toolbar, since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
