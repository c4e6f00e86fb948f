/*
 * Binds the hotel_view_layout layout, a ConstraintLayout root with an image, title, location and
 * price texts, two badge views, five star images in a star container and a badge row with a
 * spacer. The inflate overloads inflate the layout and pass the root to bind, which looks up each
 * id in a fixed order and builds the binding only once all of them resolve, so every public field
 * is non-null. The first id that resolves to nothing ends bind with a NullPointerException naming
 * that id's resource.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MBadgeView;
import com.miralio.core.coreui.views.MImageView;
import com.miralio.core.coreui.views.MTextView;
import com.miralio.core.coreui.views.MTintedImageView;
import com.miralio.tourvisio.R;

/**
 * Several fields use the project's own view classes, and each declared type fixes which class the
 * view under that id must be, since the generic findViewById casts to it on assignment.
 */
public final class HotelViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final Space badgeSpace;

  /**
   * Fields follow the alphabetical order of their names, so fifthStar comes before firstStar; code
   * that needs the stars from first to fifth must name them in that order itself.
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
  public final TextView locationTextView;

  @NonNull
  public final TextView priceInfoTextView;

  @NonNull
  public final MTextView priceTextView;

  @NonNull
  public final MBadgeView recommendedOfferBadgeView;

  @NonNull
  public final MTintedImageView secondStar;

  @NonNull
  public final MBadgeView specialOfferBadgeView;

  @NonNull
  public final LinearLayoutCompat starContainerView;

  @NonNull
  public final MTintedImageView thirdStar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameter order matches the field order and the argument order in bind; five parameters share
   * the MTintedImageView type, so swapping two of them still compiles and would bind the stars to
   * the wrong fields.
   */
  private HotelViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout badgeLayout, @NonNull Space badgeSpace,
      @NonNull MTintedImageView fifthStar, @NonNull MTintedImageView firstStar,
      @NonNull MTintedImageView fourthStar, @NonNull MImageView imageView,
      @NonNull TextView locationTextView, @NonNull TextView priceInfoTextView,
      @NonNull MTextView priceTextView, @NonNull MBadgeView recommendedOfferBadgeView,
      @NonNull MTintedImageView secondStar, @NonNull MBadgeView specialOfferBadgeView,
      @NonNull LinearLayoutCompat starContainerView, @NonNull MTintedImageView thirdStar,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.badgeSpace = badgeSpace;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.imageView = imageView;
    this.locationTextView = locationTextView;
    this.priceInfoTextView = priceInfoTextView;
    this.priceTextView = priceTextView;
    this.recommendedOfferBadgeView = recommendedOfferBadgeView;
    this.secondStar = secondStar;
    this.specialOfferBadgeView = specialOfferBadgeView;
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
  public static HotelViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view returned is this layout's root and not
    // parent.
    View root = inflater.inflate(R.layout.hotel_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order written, which is alphabetical by id, so with both first_star and
    // fifth_star absent, id was last set to fifth_star and the exception names fifth_star, not
    // first_star.
    missingId: {
      id = R.id.badge_layout;
      LinearLayout badgeLayout = rootView.findViewById(id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badge_space;
      // The spacer is required like every other view here, so removing badge_space from the layout
      // makes bind throw even though nothing else references it.
      Space badgeSpace = rootView.findViewById(id);
      if (badgeSpace == null) {
        break missingId;
      }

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

      id = R.id.location_text_view;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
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

      id = R.id.recommended_offer_badge_view;
      MBadgeView recommendedOfferBadgeView = rootView.findViewById(id);
      if (recommendedOfferBadgeView == null) {
        break missingId;
      }

      id = R.id.second_star;
      MTintedImageView secondStar = rootView.findViewById(id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.special_offer_badge_view;
      MBadgeView specialOfferBadgeView = rootView.findViewById(id);
      if (specialOfferBadgeView == null) {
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

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all the lookups have already succeeded.
      return new HotelViewLayoutBinding((ConstraintLayout) rootView, badgeLayout, badgeSpace,
          fifthStar, firstStar, fourthStar, imageView, locationTextView, priceInfoTextView,
          priceTextView, recommendedOfferBadgeView, secondStar, specialOfferBadgeView,
          starContainerView, thirdStar, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
