/*
 * Holds typed references to the views of the reservation monitoring bottom sheet layout so callers
 * use fields instead of repeated lookups. Both inflate overloads build the tree from
 * R.layout.fragment_reservation_monitoring_bottom_sheet_dialog and pass its root to bind. bind
 * looks up thirty required views by id and calls the private constructor only when every one is
 * found. The first missing id ends binding with a NullPointerException that names it. Every field
 * is final and set once, and getRoot returns the ConstraintLayout the lookups ran against.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.miralio.core.coreui.views.MButton;
import com.miralio.core.coreui.views.MTextInputLayout;
import com.miralio.tourvisio.R;

/**
 * Final with a private constructor, so instances come only from bind or the inflate overloads that
 * call it. Implementing ViewBinding lets generic code reach the root through getRoot without
 * knowing this layout.
 */
public final class FragmentReservationMonitoringBottomSheetDialogBinding implements ViewBinding {
  /**
   * The view bind was given, narrowed to ConstraintLayout by a cast in bind; it stays private
   * because getRoot is the access point the ViewBinding interface defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Thirteen inputs appear as a TextInputEditText field and a MTextInputLayout field sharing a
   * prefix, such as cancelEndDate here. Text is read from or written to the edit text field, while
   * the layout field is the separate view found under the camelCase id.
   */
  @NonNull
  public final TextInputEditText cancelEndDateTextInputEditText;

  @NonNull
  public final MTextInputLayout cancelEndDateTextInputLayout;

  @NonNull
  public final TextInputEditText cancelStartDateTextInputEditText;

  @NonNull
  public final MTextInputLayout cancelStartDateTextInputLayout;

  /**
   * Declared as AppCompatButton, unlike searchFlightButton, which is an MButton; this type must
   * stay in step with the class used for clear_button in the layout.
   */
  @NonNull
  public final AppCompatButton clearButton;

  /**
   * Typed as ImageView, so only ImageView and View methods are available on it without a cast.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText nameTextInputEditText;

  @NonNull
  public final MTextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputEditText orderNumberTextInputEditText;

  @NonNull
  public final MTextInputLayout orderNumberTextInputLayout;

  @NonNull
  public final TextInputEditText paymentStatusTextInputEditText;

  @NonNull
  public final MTextInputLayout paymentStatusTextInputLayout;

  @NonNull
  public final TextInputEditText pnrNumberTextInputEditText;

  @NonNull
  public final MTextInputLayout pnrNumberTextInputLayout;

  @NonNull
  public final TextInputEditText reservationEndDateTextInputEditText;

  @NonNull
  public final MTextInputLayout reservationEndDateTextInputLayout;

  @NonNull
  public final TextInputEditText reservationNumberTextInputEditText;

  @NonNull
  public final MTextInputLayout reservationNumberTextInputLayout;

  @NonNull
  public final TextInputEditText reservationStartDateTextInputEditText;

  @NonNull
  public final MTextInputLayout reservationStartDateTextInputLayout;

  @NonNull
  public final TextInputEditText reservationStatusTextInputEditText;

  @NonNull
  public final MTextInputLayout reservationStatusTextInputLayout;

  @NonNull
  public final TextInputEditText saleEndDateTextInputEditText;

  @NonNull
  public final MTextInputLayout saleEndDateTextInputLayout;

  @NonNull
  public final TextInputEditText saleStartDateTextInputEditText;

  @NonNull
  public final MTextInputLayout saleStartDateTextInputLayout;

  /**
   * Checked by bind after the sale start date pair and before the surname pair, matching the
   * alphabetical order of the field names.
   */
  @NonNull
  public final MButton searchFlightButton;

  @NonNull
  public final TextInputEditText surnameTextInputEditText;

  @NonNull
  public final MTextInputLayout surnameTextInputLayout;

  /**
   * Last lookup in bind, so a layout lacking only title_text_view fails after the twenty-nine
   * other lookups have all succeeded.
   */
  @NonNull
  public final TextView titleTextView;

  private FragmentReservationMonitoringBottomSheetDialogBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextInputEditText cancelEndDateTextInputEditText,
      @NonNull MTextInputLayout cancelEndDateTextInputLayout,
      @NonNull TextInputEditText cancelStartDateTextInputEditText,
      @NonNull MTextInputLayout cancelStartDateTextInputLayout,
      @NonNull AppCompatButton clearButton, @NonNull ImageView closeButton,
      @NonNull TextInputEditText nameTextInputEditText,
      @NonNull MTextInputLayout nameTextInputLayout,
      @NonNull TextInputEditText orderNumberTextInputEditText,
      @NonNull MTextInputLayout orderNumberTextInputLayout,
      @NonNull TextInputEditText paymentStatusTextInputEditText,
      @NonNull MTextInputLayout paymentStatusTextInputLayout,
      @NonNull TextInputEditText pnrNumberTextInputEditText,
      @NonNull MTextInputLayout pnrNumberTextInputLayout,
      @NonNull TextInputEditText reservationEndDateTextInputEditText,
      @NonNull MTextInputLayout reservationEndDateTextInputLayout,
      @NonNull TextInputEditText reservationNumberTextInputEditText,
      @NonNull MTextInputLayout reservationNumberTextInputLayout,
      @NonNull TextInputEditText reservationStartDateTextInputEditText,
      @NonNull MTextInputLayout reservationStartDateTextInputLayout,
      @NonNull TextInputEditText reservationStatusTextInputEditText,
      @NonNull MTextInputLayout reservationStatusTextInputLayout,
      @NonNull TextInputEditText saleEndDateTextInputEditText,
      @NonNull MTextInputLayout saleEndDateTextInputLayout,
      @NonNull TextInputEditText saleStartDateTextInputEditText,
      @NonNull MTextInputLayout saleStartDateTextInputLayout, @NonNull MButton searchFlightButton,
      @NonNull TextInputEditText surnameTextInputEditText,
      @NonNull MTextInputLayout surnameTextInputLayout, @NonNull TextView titleTextView) {
    // The fields alias views that live inside rootView's tree and nothing is copied, so a change
    // made through a field is a change to that tree.
    this.rootView = rootView;
    this.cancelEndDateTextInputEditText = cancelEndDateTextInputEditText;
    this.cancelEndDateTextInputLayout = cancelEndDateTextInputLayout;
    this.cancelStartDateTextInputEditText = cancelStartDateTextInputEditText;
    this.cancelStartDateTextInputLayout = cancelStartDateTextInputLayout;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.nameTextInputEditText = nameTextInputEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.orderNumberTextInputEditText = orderNumberTextInputEditText;
    this.orderNumberTextInputLayout = orderNumberTextInputLayout;
    this.paymentStatusTextInputEditText = paymentStatusTextInputEditText;
    this.paymentStatusTextInputLayout = paymentStatusTextInputLayout;
    this.pnrNumberTextInputEditText = pnrNumberTextInputEditText;
    this.pnrNumberTextInputLayout = pnrNumberTextInputLayout;
    this.reservationEndDateTextInputEditText = reservationEndDateTextInputEditText;
    this.reservationEndDateTextInputLayout = reservationEndDateTextInputLayout;
    this.reservationNumberTextInputEditText = reservationNumberTextInputEditText;
    this.reservationNumberTextInputLayout = reservationNumberTextInputLayout;
    this.reservationStartDateTextInputEditText = reservationStartDateTextInputEditText;
    this.reservationStartDateTextInputLayout = reservationStartDateTextInputLayout;
    this.reservationStatusTextInputEditText = reservationStatusTextInputEditText;
    this.reservationStatusTextInputLayout = reservationStatusTextInputLayout;
    this.saleEndDateTextInputEditText = saleEndDateTextInputEditText;
    this.saleEndDateTextInputLayout = saleEndDateTextInputLayout;
    this.saleStartDateTextInputEditText = saleStartDateTextInputEditText;
    this.saleStartDateTextInputLayout = saleStartDateTextInputLayout;
    this.searchFlightButton = searchFlightButton;
    this.surnameTextInputEditText = surnameTextInputEditText;
    this.surnameTextInputLayout = surnameTextInputLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root has no parent and no
   * parent-derived layout params; the caller places getRoot itself.
   */
  @NonNull
  public static FragmentReservationMonitoringBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater uses a non-null parent only to create layout params of the parent's type for
   * the root. Attaching happens separately through addView, and only when attachToParent is true,
   * which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentReservationMonitoringBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_reservation_monitoring_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails, the root is already attached to parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but rootView must be a ConstraintLayout whose tree
   * holds all thirty ids. Otherwise the final cast throws ClassCastException or the missing-id
   * path throws NullPointerException.
   */
  @NonNull
  public static FragmentReservationMonitoringBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id of the lookup
    // that failed.
    int id;
    // Any null check breaks out of this block, skipping the constructor call and reaching the
    // throw; when every lookup succeeds, the return leaves bind before the throw.
    missingId: {
      // Lookups run in alphabetical order of field names and stop at the first miss. Example: if
      // both clear_button and title_text_view were absent, id would hold R.id.clear_button at the
      // break, and only that name would reach the message.
      id = R.id.cancel_end_date_text_input_edit_text;
      TextInputEditText cancelEndDateTextInputEditText = rootView.findViewById(id);
      if (cancelEndDateTextInputEditText == null) {
        break missingId;
      }

      // Layout ids use camelCase here but snake_case for the matching edit text, so each R.id
      // constant must be copied exactly when ids change in the layout.
      id = R.id.cancelEndDateTextInputLayout;
      MTextInputLayout cancelEndDateTextInputLayout = rootView.findViewById(id);
      if (cancelEndDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.cancel_start_date_text_input_edit_text;
      TextInputEditText cancelStartDateTextInputEditText = rootView.findViewById(id);
      if (cancelStartDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.cancelStartDateTextInputLayout;
      MTextInputLayout cancelStartDateTextInputLayout = rootView.findViewById(id);
      if (cancelStartDateTextInputLayout == null) {
        break missingId;
      }

      // If an id names a view of another class, the generic findViewById fails at this assignment
      // with ClassCastException instead of returning null.
      id = R.id.clear_button;
      AppCompatButton clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.name_text_input_edit_text;
      TextInputEditText nameTextInputEditText = rootView.findViewById(id);
      if (nameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.nameTextInputLayout;
      MTextInputLayout nameTextInputLayout = rootView.findViewById(id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.order_number_text_input_edit_text;
      TextInputEditText orderNumberTextInputEditText = rootView.findViewById(id);
      if (orderNumberTextInputEditText == null) {
        break missingId;
      }

      id = R.id.orderNumberTextInputLayout;
      MTextInputLayout orderNumberTextInputLayout = rootView.findViewById(id);
      if (orderNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.payment_status_text_input_edit_text;
      TextInputEditText paymentStatusTextInputEditText = rootView.findViewById(id);
      if (paymentStatusTextInputEditText == null) {
        break missingId;
      }

      id = R.id.paymentStatusTextInputLayout;
      MTextInputLayout paymentStatusTextInputLayout = rootView.findViewById(id);
      if (paymentStatusTextInputLayout == null) {
        break missingId;
      }

      id = R.id.pnr_number_text_input_edit_text;
      TextInputEditText pnrNumberTextInputEditText = rootView.findViewById(id);
      if (pnrNumberTextInputEditText == null) {
        break missingId;
      }

      id = R.id.pnrNumberTextInputLayout;
      MTextInputLayout pnrNumberTextInputLayout = rootView.findViewById(id);
      if (pnrNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.reservation_end_date_text_input_edit_text;
      TextInputEditText reservationEndDateTextInputEditText = rootView.findViewById(id);
      if (reservationEndDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.reservationEndDateTextInputLayout;
      MTextInputLayout reservationEndDateTextInputLayout = rootView.findViewById(id);
      if (reservationEndDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.reservation_number_text_input_edit_text;
      TextInputEditText reservationNumberTextInputEditText = rootView.findViewById(id);
      if (reservationNumberTextInputEditText == null) {
        break missingId;
      }

      id = R.id.reservationNumberTextInputLayout;
      MTextInputLayout reservationNumberTextInputLayout = rootView.findViewById(id);
      if (reservationNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.reservation_start_date_text_input_edit_text;
      TextInputEditText reservationStartDateTextInputEditText = rootView.findViewById(id);
      if (reservationStartDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.reservationStartDateTextInputLayout;
      MTextInputLayout reservationStartDateTextInputLayout = rootView.findViewById(id);
      if (reservationStartDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.reservation_status_text_input_edit_text;
      TextInputEditText reservationStatusTextInputEditText = rootView.findViewById(id);
      if (reservationStatusTextInputEditText == null) {
        break missingId;
      }

      id = R.id.reservationStatusTextInputLayout;
      MTextInputLayout reservationStatusTextInputLayout = rootView.findViewById(id);
      if (reservationStatusTextInputLayout == null) {
        break missingId;
      }

      id = R.id.sale_end_date_text_input_edit_text;
      TextInputEditText saleEndDateTextInputEditText = rootView.findViewById(id);
      if (saleEndDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.saleEndDateTextInputLayout;
      MTextInputLayout saleEndDateTextInputLayout = rootView.findViewById(id);
      if (saleEndDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.sale_start_date_text_input_edit_text;
      TextInputEditText saleStartDateTextInputEditText = rootView.findViewById(id);
      if (saleStartDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.saleStartDateTextInputLayout;
      MTextInputLayout saleStartDateTextInputLayout = rootView.findViewById(id);
      if (saleStartDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.search_flight_button;
      MButton searchFlightButton = rootView.findViewById(id);
      if (searchFlightButton == null) {
        break missingId;
      }

      id = R.id.surname_text_input_edit_text;
      TextInputEditText surnameTextInputEditText = rootView.findViewById(id);
      if (surnameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.surnameTextInputLayout;
      MTextInputLayout surnameTextInputLayout = rootView.findViewById(id);
      if (surnameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned non-null views; the root itself is never
      // looked up by id, so this cast to ConstraintLayout is the one check on it.
      return new FragmentReservationMonitoringBottomSheetDialogBinding((ConstraintLayout) rootView,
          cancelEndDateTextInputEditText, cancelEndDateTextInputLayout,
          cancelStartDateTextInputEditText, cancelStartDateTextInputLayout, clearButton, closeButton,
          nameTextInputEditText, nameTextInputLayout, orderNumberTextInputEditText,
          orderNumberTextInputLayout, paymentStatusTextInputEditText, paymentStatusTextInputLayout,
          pnrNumberTextInputEditText, pnrNumberTextInputLayout, reservationEndDateTextInputEditText,
          reservationEndDateTextInputLayout, reservationNumberTextInputEditText,
          reservationNumberTextInputLayout, reservationStartDateTextInputEditText,
          reservationStartDateTextInputLayout, reservationStatusTextInputEditText,
          reservationStatusTextInputLayout, saleEndDateTextInputEditText, saleEndDateTextInputLayout,
          saleStartDateTextInputEditText, saleStartDateTextInputLayout, searchFlightButton,
          surnameTextInputEditText, surnameTextInputLayout, titleTextView);
    }
    // Resolved only on failure, turning the numeric id into its full resource name so the message
    // points to the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that full name, for example one ending in id/clear_button when that view
    // is absent, and no instance is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
