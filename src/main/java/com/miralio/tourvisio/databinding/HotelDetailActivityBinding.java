/*
 * Holds typed references to the root and thirty-one child views of the hotel detail layout, so
 * callers reach them without repeated findViewById calls. Each inflate overload builds the tree
 * from R.layout.hotel_detail_activity and passes it to bind. bind looks the children up one at a
 * time in alphabetical order of id and throws at the first absent one; otherwise it hands all of
 * them to the private constructor. A returned binding therefore has no null field, and since every
 * field is final its references stay fixed for its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hrskrs.instadotlib.InstaDotView;
import com.miralio.core.coreui.views.MBadgeView;
import com.miralio.core.coreui.views.MPrimaryBorderLayout;
import com.miralio.core.coreui.views.MTextView;
import com.miralio.core.coreui.views.MTintedImageView;
import com.miralio.core.coreui.views.legacy.MiralioToolbar;
import com.miralio.tourvisio.R;

public final class HotelDetailActivityBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to ConstraintLayout. If the layout's root type
   * changes, this field, the constructor parameter, getRoot and the cast in bind must all change
   * together.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final Space badgeSpace;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  /**
   * Typed only as View, so any view under description_layout_line_view satisfies the lookup, and
   * callers get only base View methods without a cast.
   */
  @NonNull
  public final View descriptionLayoutLineView;

  /**
   * The five star fields are separate and each is required. bind finds them in the order fifth,
   * first, fourth, second, third, which follows id spelling rather than star number; that order
   * only decides which id an error names.
   */
  @NonNull
  public final MTintedImageView fifthStar;

  @NonNull
  public final MTintedImageView firstStar;

  @NonNull
  public final MTintedImageView fourthStar;

  @NonNull
  public final ConstraintLayout galleryLayout;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView hotelTitleTextView;

  @NonNull
  public final InstaDotView instaDotView;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final MTintedImageView mapImage;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final MTextView mapTextView;

  @NonNull
  public final MPrimaryBorderLayout mapTextViewLayout;

  /**
   * Shares its type with specialOfferBadgeView, so the two are told apart only by id and by their
   * position in the constructor call.
   */
  @NonNull
  public final MBadgeView recommendedOfferBadgeView;

  @NonNull
  public final ConstraintLayout roomLayout;

  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final TextView roomTitleTextView;

  @NonNull
  public final MTintedImageView secondStar;

  @NonNull
  public final ConstraintLayout servicesLayout;

  @NonNull
  public final View servicesLayoutLineView;

  @NonNull
  public final MBadgeView specialOfferBadgeView;

  /**
   * Typed LinearLayoutCompat. A view of another type under star_container_view makes bind throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final LinearLayoutCompat starContainerView;

  @NonNull
  public final MTintedImageView thirdStar;

  /**
   * Here R.id.toolbar must be a MiralioToolbar. HotelDetailFragmentBinding binds the same id as
   * a ConstraintLayout, so each binding fits only its own layout.
   */
  @NonNull
  public final MiralioToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind. Arguments are positional, and several types repeat:
   * nine ConstraintLayout and six MTintedImageView parameters besides the root. Swapping two of
   * the same type still compiles but wires each field to the other view, so the call in bind must
   * keep this exact order.
   */
  private HotelDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsLayout, @NonNull LinearLayout badgeLayout,
      @NonNull Space badgeSpace, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout descriptionLayout, @NonNull View descriptionLayoutLineView,
      @NonNull MTintedImageView fifthStar, @NonNull MTintedImageView firstStar,
      @NonNull MTintedImageView fourthStar, @NonNull ConstraintLayout galleryLayout,
      @NonNull ConstraintLayout headerView, @NonNull TextView hotelTitleTextView,
      @NonNull InstaDotView instaDotView, @NonNull ConstraintLayout locationLayout,
      @NonNull TextView locationTextView, @NonNull MTintedImageView mapImage,
      @NonNull ConstraintLayout mapLayout, @NonNull MTextView mapTextView,
      @NonNull MPrimaryBorderLayout mapTextViewLayout,
      @NonNull MBadgeView recommendedOfferBadgeView, @NonNull ConstraintLayout roomLayout,
      @NonNull RecyclerView roomRecyclerView, @NonNull TextView roomTitleTextView,
      @NonNull MTintedImageView secondStar, @NonNull ConstraintLayout servicesLayout,
      @NonNull View servicesLayoutLineView, @NonNull MBadgeView specialOfferBadgeView,
      @NonNull LinearLayoutCompat starContainerView, @NonNull MTintedImageView thirdStar,
      @NonNull MiralioToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.badgeLayout = badgeLayout;
    this.badgeSpace = badgeSpace;
    this.bottomLayout = bottomLayout;
    this.descriptionLayout = descriptionLayout;
    this.descriptionLayoutLineView = descriptionLayoutLineView;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.galleryLayout = galleryLayout;
    this.headerView = headerView;
    this.hotelTitleTextView = hotelTitleTextView;
    this.instaDotView = instaDotView;
    this.locationLayout = locationLayout;
    this.locationTextView = locationTextView;
    this.mapImage = mapImage;
    this.mapLayout = mapLayout;
    this.mapTextView = mapTextView;
    this.mapTextViewLayout = mapTextViewLayout;
    this.recommendedOfferBadgeView = recommendedOfferBadgeView;
    this.roomLayout = roomLayout;
    this.roomRecyclerView = roomRecyclerView;
    this.roomTitleTextView = roomTitleTextView;
    this.secondStar = secondStar;
    this.servicesLayout = servicesLayout;
    this.servicesLayoutLineView = servicesLayoutLineView;
    this.specialOfferBadgeView = specialOfferBadgeView;
    this.starContainerView = starContainerView;
    this.thirdStar = thirdStar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one. attachToParent false keeps
    // addView from ever being called on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, so the root can be added explicitly
    // below. A given parent only supplies layout params; true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.hotel_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each findViewById, not after, so at a break it still holds the id that
    // failed. Lookups after the first failure never run.
    missingId: {
      id = R.id.actions_layout;
      ConstraintLayout actionsLayout = rootView.findViewById(id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      LinearLayout badgeLayout = rootView.findViewById(id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badge_space;
      Space badgeSpace = rootView.findViewById(id);
      if (badgeSpace == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.description_layout;
      ConstraintLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.description_layout_line_view;
      View descriptionLayoutLineView = rootView.findViewById(id);
      if (descriptionLayoutLineView == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id, not in field or screen order. That order decides
      // which missing view is reported when more than one is absent.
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

      id = R.id.gallery_layout;
      ConstraintLayout galleryLayout = rootView.findViewById(id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.hotel_title_text_view;
      TextView hotelTitleTextView = rootView.findViewById(id);
      if (hotelTitleTextView == null) {
        break missingId;
      }

      id = R.id.insta_dot_view;
      InstaDotView instaDotView = rootView.findViewById(id);
      if (instaDotView == null) {
        break missingId;
      }

      id = R.id.location_layout;
      ConstraintLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.map_image;
      MTintedImageView mapImage = rootView.findViewById(id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.map_layout;
      ConstraintLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_text_view;
      MTextView mapTextView = rootView.findViewById(id);
      if (mapTextView == null) {
        break missingId;
      }

      id = R.id.map_text_view_layout;
      MPrimaryBorderLayout mapTextViewLayout = rootView.findViewById(id);
      if (mapTextViewLayout == null) {
        break missingId;
      }

      id = R.id.recommended_offer_badge_view;
      MBadgeView recommendedOfferBadgeView = rootView.findViewById(id);
      if (recommendedOfferBadgeView == null) {
        break missingId;
      }

      id = R.id.room_layout;
      ConstraintLayout roomLayout = rootView.findViewById(id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.room_recycler_view;
      RecyclerView roomRecyclerView = rootView.findViewById(id);
      if (roomRecyclerView == null) {
        break missingId;
      }

      id = R.id.room_title_text_view;
      TextView roomTitleTextView = rootView.findViewById(id);
      if (roomTitleTextView == null) {
        break missingId;
      }

      id = R.id.second_star;
      MTintedImageView secondStar = rootView.findViewById(id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.services_layout;
      ConstraintLayout servicesLayout = rootView.findViewById(id);
      if (servicesLayout == null) {
        break missingId;
      }

      id = R.id.services_layout_line_view;
      View servicesLayoutLineView = rootView.findViewById(id);
      if (servicesLayoutLineView == null) {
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

      // findViewById is generic, so the type check happens at this assignment. A view of another
      // type under R.id.toolbar throws ClassCastException here instead of giving null.
      id = R.id.toolbar;
      MiralioToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups found a view. The cast then requires the root
      // itself to be a ConstraintLayout.
      return new HotelDetailActivityBinding((ConstraintLayout) rootView, actionsLayout, badgeLayout,
          badgeSpace, bottomLayout, descriptionLayout, descriptionLayoutLineView, fifthStar,
          firstStar, fourthStar, galleryLayout, headerView, hotelTitleTextView, instaDotView,
          locationLayout, locationTextView, mapImage, mapLayout, mapTextView, mapTextViewLayout,
          recommendedOfferBadgeView, roomLayout, roomRecyclerView, roomTitleTextView, secondStar,
          servicesLayout, servicesLayoutLineView, specialOfferBadgeView, starContainerView,
          thirdStar, toolbar, viewPager);
    }
    // Only the first failure is reported. If the layout lacks both first_star and view_pager, the
    // block breaks at first_star, the eighth lookup, and view_pager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
