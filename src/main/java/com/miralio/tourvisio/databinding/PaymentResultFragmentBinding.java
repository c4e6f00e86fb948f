/*
 * Gives typed access to the views of the payment_result_fragment layout. As in the other bindings,
 * each inflate builds the tree with attachToRoot false, optionally adds the root to parent, and
 * passes it to bind. bind finds each required child by id, builds the binding only when all are
 * present, and otherwise throws a NullPointerException naming the first absent id. Every field is
 * final and set once, so an instance always refers to the same views.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.miralio.core.coreui.views.MButton;
import com.miralio.core.coreui.views.legacy.MiralioToolbar;
import com.miralio.tourvisio.R;

/**
 * Meets ViewBinding by returning the root ConstraintLayout. The private constructor is reached
 * only through bind.
 */
public final class PaymentResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton detailsButton;

  @NonNull
  public final ConstraintLayout failedLayout;

  @NonNull
  public final AppCompatButton newReservationButton;

  @NonNull
  public final LottieAnimationView resultAnimationView;

  @NonNull
  public final TextView resultDescriptionTextView;

  @NonNull
  public final TextView resultTitleTextView;

  @NonNull
  public final ConstraintLayout successLayout;

  /**
   * Typed MiralioToolbar here, while passenger_fragment's toolbar field is a ConstraintLayout, so
   * each binding's field type matches only its own layout.
   */
  @NonNull
  public final MiralioToolbar toolbar;

  @NonNull
  public final AppCompatButton tryAgainButton;

  /**
   * Receives views that bind has already checked for null. The parameters follow the field order,
   * which is sorted by name after rootView.
   */
  private PaymentResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MButton detailsButton, @NonNull ConstraintLayout failedLayout,
      @NonNull AppCompatButton newReservationButton,
      @NonNull LottieAnimationView resultAnimationView,
      @NonNull TextView resultDescriptionTextView, @NonNull TextView resultTitleTextView,
      @NonNull ConstraintLayout successLayout, @NonNull MiralioToolbar toolbar,
      @NonNull AppCompatButton tryAgainButton) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.failedLayout = failedLayout;
    this.newReservationButton = newReservationButton;
    this.resultAnimationView = resultAnimationView;
    this.resultDescriptionTextView = resultDescriptionTextView;
    this.resultTitleTextView = resultTitleTextView;
    this.successLayout = successLayout;
    this.toolbar = toolbar;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static PaymentResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, so bind gets
    // the view it expects. parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.payment_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all nine ids. The root itself must be a ConstraintLayout
   * because of the final cast.
   */
  @NonNull
  public static PaymentResultFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.details_button;
      // findViewById searches rootView and its descendants. The result is cast to MButton, so
      // another class under this id throws ClassCastException rather than yielding null.
      MButton detailsButton = rootView.findViewById(id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.failed_layout;
      ConstraintLayout failedLayout = rootView.findViewById(id);
      if (failedLayout == null) {
        break missingId;
      }

      id = R.id.new_reservation_button;
      AppCompatButton newReservationButton = rootView.findViewById(id);
      if (newReservationButton == null) {
        break missingId;
      }

      id = R.id.result_animation_view;
      LottieAnimationView resultAnimationView = rootView.findViewById(id);
      if (resultAnimationView == null) {
        break missingId;
      }

      id = R.id.result_description_text_view;
      TextView resultDescriptionTextView = rootView.findViewById(id);
      if (resultDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.result_title_text_view;
      TextView resultTitleTextView = rootView.findViewById(id);
      if (resultTitleTextView == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = rootView.findViewById(id);
      if (successLayout == null) {
        break missingId;
      }

      // Here R.id.toolbar must be a MiralioToolbar; in passenger_fragment the same id is a
      // ConstraintLayout. The local's type decides the cast, so a mismatch throws
      // ClassCastException.
      id = R.id.toolbar;
      MiralioToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. If it is reached and fails, every earlier id was found.
      id = R.id.try_again_button;
      AppCompatButton tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null. The rootView cast is checked only at this
      // point.
      return new PaymentResultFragmentBinding((ConstraintLayout) rootView, detailsButton,
          failedLayout, newReservationButton, resultAnimationView, resultDescriptionTextView,
          resultTitleTextView, successLayout, toolbar, tryAgainButton);
    }
    // id still holds the value from the failed lookup. For example, if success_layout is absent,
    // the name ends in id/success_layout and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
