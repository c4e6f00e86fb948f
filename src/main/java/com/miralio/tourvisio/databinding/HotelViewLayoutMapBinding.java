/*
 * Wraps one inflated hotel layout and holds direct references to its root and ten child views: an
 * image, a title, two price texts, a star container and five separate star images. Both inflate
 * overloads delegate to bind, which looks up each child by id. bind returns an instance only when
 * every lookup succeeds, so each public field is non-null for the object's whole life. Instances
 * keep no other state, and nothing is shared between them.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MImageView;
import com.miralio.core.coreui.views.MTextView;
import com.miralio.core.coreui.views.MTintedImageView;
import com.miralio.tourvisio.R;

public final class HotelViewLayoutMapBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. bind casts the inflated view to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the five stars is bound by its own id, separately from starContainerView, so the
   * layout must declare all five ids even though the container is bound as well.
   */
  @NonNull
  public final MTintedImageView fifthStar;

  @NonNull
  public final MTintedImageView firstStar;

  @NonNull
  public final MTintedImageView fourthStar;

  @NonNull
  public final MImageView imageView;

  @NonNull
  public final TextView priceInfoTextView;

  @NonNull
  public final MTextView priceTextView;

  @NonNull
  public final MTintedImageView secondStar;

  @NonNull
  public final LinearLayoutCompat starContainerView;

  @NonNull
  public final MTintedImageView thirdStar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only way to create an instance, and it only gets here after every
   * lookup has returned a view.
   */
  private HotelViewLayoutMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTintedImageView fifthStar, @NonNull MTintedImageView firstStar,
      @NonNull MTintedImageView fourthStar, @NonNull MImageView imageView,
      @NonNull TextView priceInfoTextView, @NonNull MTextView priceTextView,
      @NonNull MTintedImageView secondStar, @NonNull LinearLayoutCompat starContainerView,
      @NonNull MTintedImageView thirdStar, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.imageView = imageView;
    this.priceInfoTextView = priceInfoTextView;
    this.priceTextView = priceTextView;
    this.secondStar = secondStar;
    this.starContainerView = starContainerView;
    this.thirdStar = thirdStar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelViewLayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelViewLayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params are built for that
    // parent's type. Adding the view is then a separate explicit step.
    View root = inflater.inflate(R.layout.hotel_view_layout_map, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelViewLayoutMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Ids are checked in field-name order and only the first missing one is reported. For
      // example, if second_star and title_text_view are both absent, the message names only
      // second_star.
      id = R.id.fifth_star;
      MTintedImageView fifthStar = rootView.findViewById(id);
      if (fifthStar == null) {
        break missingId;
      }

      id = R.id.first_star;
      MTintedImageView firstStar = rootView.findViewById(id);
      if (firstStar == null) {
        break missingId;
      }

      id = R.id.fourth_star;
      MTintedImageView fourthStar = rootView.findViewById(id);
      if (fourthStar == null) {
        break missingId;
      }

      id = R.id.image_view;
      MImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price_info_text_view;
      TextView priceInfoTextView = rootView.findViewById(id);
      if (priceInfoTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      MTextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.second_star;
      MTintedImageView secondStar = rootView.findViewById(id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.star_container_view;
      LinearLayoutCompat starContainerView = rootView.findViewById(id);
      if (starContainerView == null) {
        break missingId;
      }

      id = R.id.third_star;
      MTintedImageView thirdStar = rootView.findViewById(id);
      if (thirdStar == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups have passed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view error.
      return new HotelViewLayoutMapBinding((ConstraintLayout) rootView, fifthStar, firstStar,
          fourthStar, imageView, priceInfoTextView, priceTextView, secondStar, starContainerView,
          thirdStar, titleTextView);
    }
    // getResourceName gives the qualified package:type/entry form, so the message names the exact
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
