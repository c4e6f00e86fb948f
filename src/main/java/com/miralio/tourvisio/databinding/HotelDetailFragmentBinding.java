/*
 * Holds typed references to the root and twenty-three child views of the hotel detail fragment
 * layout: mostly text views, plus five star images, two image views, a close button, a coordinator
 * and a toolbar container. Both inflate overloads build the tree from
 * R.layout.hotel_detail_fragment and pass it to bind. bind resolves each child by id in
 * alphabetical order, throwing at the first one absent, and then calls the private constructor.
 * Several ids, such as first_star, star_container_view, hotel_title_text_view and
 * location_text_view, are the same R.id constants that HotelDetailActivityBinding uses.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MImageView;
import com.miralio.core.coreui.views.MTintedImageView;
import com.miralio.tourvisio.R;

public final class HotelDetailFragmentBinding implements ViewBinding {
  /**
   * Root handed back by getRoot, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkInDateTextView;

  @NonNull
  public final TextView checkOutDateTextView;

  /**
   * Declared as plain ImageView, so any ImageView subclass under close_button passes the lookup.
   * warningImageView, in contrast, must be an AppCompatImageView.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Must be a descendant of the root and not the root itself: a CoordinatorLayout is not a
   * ConstraintLayout, so the cast in bind rules that out.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed only as View, so bind accepts any view under this id.
   */
  @NonNull
  public final View divider;

  /**
   * The five star fields and starContainerView use the same ids as the activity binding. Code
   * shared by both screens can use the same R.id constants but must read the fields from whichever
   * binding it holds, since the two classes have no common type besides ViewBinding.
   */
  @NonNull
  public final MTintedImageView fifthStar;

  @NonNull
  public final MTintedImageView firstStar;

  @NonNull
  public final MTintedImageView fourthStar;

  @NonNull
  public final TextView hotelSubTextView;

  @NonNull
  public final TextView hotelTextView;

  @NonNull
  public final TextView hotelTitleTextView;

  /**
   * Typed MImageView, unlike warningImageView and closeButton. Changing the layout's view class
   * under image_view means changing this field, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final MImageView imageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nightTextView;

  @NonNull
  public final TextView roomFoodTextView;

  @NonNull
  public final TextView roomGuestTextView;

  @NonNull
  public final TextView roomTextView;

  @NonNull
  public final MTintedImageView secondStar;

  @NonNull
  public final LinearLayoutCompat starContainerView;

  @NonNull
  public final MTintedImageView thirdStar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Bound through R.id.toolbar but typed ConstraintLayout, unlike the MiralioToolbar under the
   * same id in HotelDetailActivityBinding.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView warningImageView;

  /**
   * Private, so instances come only from bind. Parameters are positional, with eleven TextView and
   * five MTintedImageView parameters among them. Swapping two of one type still compiles but binds
   * the wrong view, so the call in bind must keep this order.
   */
  private HotelDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkInDateTextView, @NonNull TextView checkOutDateTextView,
      @NonNull ImageView closeButton, @NonNull CoordinatorLayout coordinator, @NonNull View divider,
      @NonNull MTintedImageView fifthStar, @NonNull MTintedImageView firstStar,
      @NonNull MTintedImageView fourthStar, @NonNull TextView hotelSubTextView,
      @NonNull TextView hotelTextView, @NonNull TextView hotelTitleTextView,
      @NonNull MImageView imageView, @NonNull TextView locationTextView,
      @NonNull TextView nightTextView, @NonNull TextView roomFoodTextView,
      @NonNull TextView roomGuestTextView, @NonNull TextView roomTextView,
      @NonNull MTintedImageView secondStar, @NonNull LinearLayoutCompat starContainerView,
      @NonNull MTintedImageView thirdStar, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView warningImageView) {
    this.rootView = rootView;
    this.checkInDateTextView = checkInDateTextView;
    this.checkOutDateTextView = checkOutDateTextView;
    this.closeButton = closeButton;
    this.coordinator = coordinator;
    this.divider = divider;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.hotelSubTextView = hotelSubTextView;
    this.hotelTextView = hotelTextView;
    this.hotelTitleTextView = hotelTitleTextView;
    this.imageView = imageView;
    this.locationTextView = locationTextView;
    this.nightTextView = nightTextView;
    this.roomFoodTextView = roomFoodTextView;
    this.roomGuestTextView = roomGuestTextView;
    this.roomTextView = roomTextView;
    this.secondStar = secondStar;
    this.starContainerView = starContainerView;
    this.thirdStar = thirdStar;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.warningImageView = warningImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent layout params and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root below only when asked. This lets bind run on the same
    // tree either way, but attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.hotel_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id. For example, if only warning_image_view is absent,
    // all twenty-two earlier lookups succeed first and the error names that id.
    missingId: {
      id = R.id.check_in_date_text_view;
      TextView checkInDateTextView = rootView.findViewById(id);
      if (checkInDateTextView == null) {
        break missingId;
      }

      id = R.id.check_out_date_text_view;
      TextView checkOutDateTextView = rootView.findViewById(id);
      if (checkOutDateTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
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

      id = R.id.hotel_sub_text_view;
      TextView hotelSubTextView = rootView.findViewById(id);
      if (hotelSubTextView == null) {
        break missingId;
      }

      id = R.id.hotel_text_view;
      TextView hotelTextView = rootView.findViewById(id);
      if (hotelTextView == null) {
        break missingId;
      }

      id = R.id.hotel_title_text_view;
      TextView hotelTitleTextView = rootView.findViewById(id);
      if (hotelTitleTextView == null) {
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

      id = R.id.night_text_view;
      TextView nightTextView = rootView.findViewById(id);
      if (nightTextView == null) {
        break missingId;
      }

      id = R.id.room_food_text_view;
      TextView roomFoodTextView = rootView.findViewById(id);
      if (roomFoodTextView == null) {
        break missingId;
      }

      id = R.id.room_guest_text_view;
      TextView roomGuestTextView = rootView.findViewById(id);
      if (roomGuestTextView == null) {
        break missingId;
      }

      id = R.id.room_text_view;
      TextView roomTextView = rootView.findViewById(id);
      if (roomTextView == null) {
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

      // Because findViewById is generic, the type is checked at this assignment. If the view under
      // R.id.toolbar is not a ConstraintLayout, this throws ClassCastException instead of taking
      // the missing-view path.
      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_image_view;
      AppCompatImageView warningImageView = rootView.findViewById(id);
      if (warningImageView == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups found views. The root must itself be a
      // ConstraintLayout or this cast throws.
      return new HotelDetailFragmentBinding((ConstraintLayout) rootView, checkInDateTextView,
          checkOutDateTextView, closeButton, coordinator, divider, fifthStar, firstStar, fourthStar,
          hotelSubTextView, hotelTextView, hotelTitleTextView, imageView, locationTextView,
          nightTextView, roomFoodTextView, roomGuestTextView, roomTextView, secondStar,
          starContainerView, thirdStar, titleTextView, toolbar, warningImageView);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the missing
    // view rather than its bare int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
