/*
 * Binds a hotel layout that matches the map variant except for one extra location text, giving
 * eleven child views plus the ConstraintLayout root. Callers obtain an instance through either
 * inflate overload, which inflates the layout and calls bind, or through bind on a view they
 * already have. bind resolves every child by id in a fixed order and builds the object only if all
 * of them are found. Each field is final and non-null, so a binding is a fixed snapshot of one
 * view tree.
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

public final class HotelViewLayoutTwoBinding implements ViewBinding {
  /**
   * The view getRoot returns. It must be a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTintedImageView fifthStar;

  @NonNull
  public final MTintedImageView firstStar;

  @NonNull
  public final MTintedImageView fourthStar;

  @NonNull
  public final MImageView imageView;

  /**
   * locationTextView is the only field this class binds that the map variant lacks, so this layout
   * must declare location_text_view.
   */
  @NonNull
  public final TextView locationTextView;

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
   * Reached only from bind, after every lookup has succeeded, so no field can hold null.
   */
  private HotelViewLayoutTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTintedImageView fifthStar, @NonNull MTintedImageView firstStar,
      @NonNull MTintedImageView fourthStar, @NonNull MImageView imageView,
      @NonNull TextView locationTextView, @NonNull TextView priceInfoTextView,
      @NonNull MTextView priceTextView, @NonNull MTintedImageView secondStar,
      @NonNull LinearLayoutCompat starContainerView, @NonNull MTintedImageView thirdStar,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.imageView = imageView;
    this.locationTextView = locationTextView;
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
  public static HotelViewLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The resulting root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelViewLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater apply the parent's layout
    // params while this method controls whether the view is actually added.
    View root = inflater.inflate(R.layout.hotel_view_layout_two, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelViewLayoutTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookup order follows the field names, with location_text_view checked fifth. findViewById
      // also matches the root itself, so an id placed on the root would satisfy a lookup.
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

      // If this id is absent, bind breaks out before the price and star lookups run, so later
      // missing ids go unreported.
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

      // Root type is checked only here, after all eleven children have been found.
      return new HotelViewLayoutTwoBinding((ConstraintLayout) rootView, fifthStar, firstStar,
          fourthStar, imageView, locationTextView, priceInfoTextView, priceTextView, secondStar,
          starContainerView, thirdStar, titleTextView);
    }
    // Converts the numeric id into its qualified resource name, so a maintainer can read which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
