/*
 * Gives typed access to the views of the passenger_fragment layout, so callers do not have to look
 * up each view themselves. Callers get an instance from one of the static inflate methods, or from
 * bind when a view already exists. Each inflate builds the view tree and passes its root to bind.
 * bind finds every required child by id and then calls the private constructor, or it throws a
 * NullPointerException naming the first id it could not find. Every field is final and is set once
 * in the constructor, so an instance always refers to the same views.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.hbb20.CountryCodePicker;
import com.miralio.core.coreui.views.MRadioButton;
import com.miralio.core.coreui.views.MTextInputLayout;
import com.miralio.tourvisio.R;

/**
 * Meets the ViewBinding contract by returning the layout root from getRoot. The constructor is
 * private, so instances come only from inflate or bind.
 */
public final class PassengerFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * root view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once a binding exists, because bind throws rather than build the
   * binding while a view is missing.
   */
  @NonNull
  public final MTextInputLayout birthdateTextInputLayout;

  @NonNull
  public final ImageView closeButton;

  /**
   * Unlike rootView, this ConstraintLayout is a view that bind finds by id.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * Typed as a plain View, so the layout may declare this id on any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MTextInputLayout emailTextInputLayout;

  /**
   * The field type fixes the class the layout must use for this id, because bind casts the result
   * of findViewById to it.
   */
  @NonNull
  public final MRadioButton genderFemaleRadioButton;

  @NonNull
  public final MRadioButton genderMaleRadioButton;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final ImageView hesButton;

  @NonNull
  public final MTextInputLayout hesCodeTextInputLayout;

  @NonNull
  public final TextView hesDescriptionTextView;

  @NonNull
  public final MaterialCardView hesLayout;

  @NonNull
  public final TextView hesTitleTextView;

  /**
   * Like divider and passportSpaceView, this is a plain View, so any view class is accepted for
   * its id.
   */
  @NonNull
  public final View nameSpaceView;

  @NonNull
  public final MTextInputLayout nameTextInputLayout;

  @NonNull
  public final RadioGroup nationalityRadioGroup;

  @NonNull
  public final MTextInputLayout nationalityTextInputLayout;

  @NonNull
  public final TextView nationalityTextView;

  @NonNull
  public final MRadioButton otherRadioButton;

  @NonNull
  public final MTextInputLayout passportExpireDateTextInputLayout;

  @NonNull
  public final MTextInputLayout passportIssueCountryTextInputLayout;

  @NonNull
  public final MTextInputLayout passportIssueDateTextInputLayout;

  @NonNull
  public final MaterialCardView passportLayout;

  @NonNull
  public final MTextInputLayout passportNumberTextInputLayout;

  @NonNull
  public final View passportSpaceView;

  @NonNull
  public final TextView passportTitleTextView;

  @NonNull
  public final MTextInputLayout phoneCodeTextInputLayout;

  @NonNull
  public final MTextInputLayout phoneTextInputLayout;

  @NonNull
  public final MTextInputLayout serialNumberTextInputLayout;

  @NonNull
  public final MTextInputLayout surnameTextInputLayout;

  @NonNull
  public final MRadioButton tcRadioButton;

  @NonNull
  public final MTextInputLayout tcTextInputLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MTextInputLayout tkMileTextInputLayout;

  /**
   * This field's type differs from the toolbar field in PaymentResultFragmentBinding, so code that
   * handles both bindings cannot treat toolbar as one type.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only bind calls this constructor, and it passes views that have already passed a null check.
   * The arguments follow the field order: rootView first, then the other fields sorted by name.
   */
  private PassengerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextInputLayout birthdateTextInputLayout, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout containerView, @NonNull CoordinatorLayout coordinator,
      @NonNull CountryCodePicker countryCodePicker, @NonNull View divider,
      @NonNull MTextInputLayout emailTextInputLayout,
      @NonNull MRadioButton genderFemaleRadioButton, @NonNull MRadioButton genderMaleRadioButton,
      @NonNull RadioGroup genderRadioGroup, @NonNull TextView genderTextView,
      @NonNull ImageView hesButton, @NonNull MTextInputLayout hesCodeTextInputLayout,
      @NonNull TextView hesDescriptionTextView, @NonNull MaterialCardView hesLayout,
      @NonNull TextView hesTitleTextView, @NonNull View nameSpaceView,
      @NonNull MTextInputLayout nameTextInputLayout, @NonNull RadioGroup nationalityRadioGroup,
      @NonNull MTextInputLayout nationalityTextInputLayout, @NonNull TextView nationalityTextView,
      @NonNull MRadioButton otherRadioButton,
      @NonNull MTextInputLayout passportExpireDateTextInputLayout,
      @NonNull MTextInputLayout passportIssueCountryTextInputLayout,
      @NonNull MTextInputLayout passportIssueDateTextInputLayout,
      @NonNull MaterialCardView passportLayout,
      @NonNull MTextInputLayout passportNumberTextInputLayout, @NonNull View passportSpaceView,
      @NonNull TextView passportTitleTextView, @NonNull MTextInputLayout phoneCodeTextInputLayout,
      @NonNull MTextInputLayout phoneTextInputLayout,
      @NonNull MTextInputLayout serialNumberTextInputLayout,
      @NonNull MTextInputLayout surnameTextInputLayout, @NonNull MRadioButton tcRadioButton,
      @NonNull MTextInputLayout tcTextInputLayout, @NonNull TextView titleTextView,
      @NonNull MTextInputLayout tkMileTextInputLayout, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.birthdateTextInputLayout = birthdateTextInputLayout;
    this.closeButton = closeButton;
    this.containerView = containerView;
    this.coordinator = coordinator;
    this.countryCodePicker = countryCodePicker;
    this.divider = divider;
    this.emailTextInputLayout = emailTextInputLayout;
    this.genderFemaleRadioButton = genderFemaleRadioButton;
    this.genderMaleRadioButton = genderMaleRadioButton;
    this.genderRadioGroup = genderRadioGroup;
    this.genderTextView = genderTextView;
    this.hesButton = hesButton;
    this.hesCodeTextInputLayout = hesCodeTextInputLayout;
    this.hesDescriptionTextView = hesDescriptionTextView;
    this.hesLayout = hesLayout;
    this.hesTitleTextView = hesTitleTextView;
    this.nameSpaceView = nameSpaceView;
    this.nameTextInputLayout = nameTextInputLayout;
    this.nationalityRadioGroup = nationalityRadioGroup;
    this.nationalityTextInputLayout = nationalityTextInputLayout;
    this.nationalityTextView = nationalityTextView;
    this.otherRadioButton = otherRadioButton;
    this.passportExpireDateTextInputLayout = passportExpireDateTextInputLayout;
    this.passportIssueCountryTextInputLayout = passportIssueCountryTextInputLayout;
    this.passportIssueDateTextInputLayout = passportIssueDateTextInputLayout;
    this.passportLayout = passportLayout;
    this.passportNumberTextInputLayout = passportNumberTextInputLayout;
    this.passportSpaceView = passportSpaceView;
    this.passportTitleTextView = passportTitleTextView;
    this.phoneCodeTextInputLayout = phoneCodeTextInputLayout;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.serialNumberTextInputLayout = serialNumberTextInputLayout;
    this.surnameTextInputLayout = surnameTextInputLayout;
    this.tcRadioButton = tcRadioButton;
    this.tcTextInputLayout = tcTextInputLayout;
    this.titleTextView = titleTextView;
    this.tkMileTextInputLayout = tkMileTextInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that bind received, not containerView or coordinator, which are children
   * found by id.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a parent and stays detached,
   * so the caller must add it to a hierarchy.
   */
  @NonNull
  public static PassengerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static PassengerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, and bind needs that root. Passing parent still lets the root take layout params
    // generated by the parent.
    View root = inflater.inflate(R.layout.passenger_fragment, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so it becomes the last child of parent.
      parent.addView(root);
    }
    // A layout that lacks any required id, or uses another view class for it, fails here rather
    // than at inflation.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one from inflate. The root
   * must itself be a ConstraintLayout because of the cast before construction.
   */
  @NonNull
  public static PassengerFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if birthdate passes and close_button is absent, id equals R.id.close_button
      // when the throw runs.
      id = R.id.birthdate_text_input_layout;
      // findViewById checks rootView itself and then its descendants. Its generic result is cast
      // to the local's type, so a view of another class under this id throws ClassCastException
      // instead of yielding null.
      MTextInputLayout birthdateTextInputLayout = rootView.findViewById(id);
      if (birthdateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container_view;
      ConstraintLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.country_code_picker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      MTextInputLayout emailTextInputLayout = rootView.findViewById(id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.gender_female_radio_button;
      MRadioButton genderFemaleRadioButton = rootView.findViewById(id);
      if (genderFemaleRadioButton == null) {
        break missingId;
      }

      id = R.id.gender_male_radio_button;
      MRadioButton genderMaleRadioButton = rootView.findViewById(id);
      if (genderMaleRadioButton == null) {
        break missingId;
      }

      // No lookup depends on another one. The order only decides which id is reported when several
      // are absent, and later gaps show up only after the earlier ones are fixed.
      id = R.id.gender_radio_group;
      RadioGroup genderRadioGroup = rootView.findViewById(id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.gender_text_view;
      TextView genderTextView = rootView.findViewById(id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.hes_button;
      ImageView hesButton = rootView.findViewById(id);
      if (hesButton == null) {
        break missingId;
      }

      id = R.id.hes_code_text_input_layout;
      MTextInputLayout hesCodeTextInputLayout = rootView.findViewById(id);
      if (hesCodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.hes_description_text_view;
      TextView hesDescriptionTextView = rootView.findViewById(id);
      if (hesDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.hes_layout;
      MaterialCardView hesLayout = rootView.findViewById(id);
      if (hesLayout == null) {
        break missingId;
      }

      id = R.id.hes_title_text_view;
      TextView hesTitleTextView = rootView.findViewById(id);
      if (hesTitleTextView == null) {
        break missingId;
      }

      id = R.id.name_space_view;
      View nameSpaceView = rootView.findViewById(id);
      if (nameSpaceView == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      MTextInputLayout nameTextInputLayout = rootView.findViewById(id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.nationality_radio_group;
      RadioGroup nationalityRadioGroup = rootView.findViewById(id);
      if (nationalityRadioGroup == null) {
        break missingId;
      }

      id = R.id.nationality_text_input_layout;
      MTextInputLayout nationalityTextInputLayout = rootView.findViewById(id);
      if (nationalityTextInputLayout == null) {
        break missingId;
      }

      id = R.id.nationality_text_view;
      TextView nationalityTextView = rootView.findViewById(id);
      if (nationalityTextView == null) {
        break missingId;
      }

      id = R.id.other_radio_button;
      MRadioButton otherRadioButton = rootView.findViewById(id);
      if (otherRadioButton == null) {
        break missingId;
      }

      id = R.id.passport_expire_date_text_input_layout;
      MTextInputLayout passportExpireDateTextInputLayout = rootView.findViewById(id);
      if (passportExpireDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passport_issue_country_text_input_layout;
      MTextInputLayout passportIssueCountryTextInputLayout = rootView.findViewById(id);
      if (passportIssueCountryTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passport_issue_date_text_input_layout;
      MTextInputLayout passportIssueDateTextInputLayout = rootView.findViewById(id);
      if (passportIssueDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passport_layout;
      MaterialCardView passportLayout = rootView.findViewById(id);
      if (passportLayout == null) {
        break missingId;
      }

      id = R.id.passport_number_text_input_layout;
      MTextInputLayout passportNumberTextInputLayout = rootView.findViewById(id);
      if (passportNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passport_space_view;
      View passportSpaceView = rootView.findViewById(id);
      if (passportSpaceView == null) {
        break missingId;
      }

      id = R.id.passport_title_text_view;
      TextView passportTitleTextView = rootView.findViewById(id);
      if (passportTitleTextView == null) {
        break missingId;
      }

      id = R.id.phone_code_text_input_layout;
      MTextInputLayout phoneCodeTextInputLayout = rootView.findViewById(id);
      if (phoneCodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_text_input_layout;
      MTextInputLayout phoneTextInputLayout = rootView.findViewById(id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.serial_number_text_input_layout;
      MTextInputLayout serialNumberTextInputLayout = rootView.findViewById(id);
      if (serialNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.surname_text_input_layout;
      MTextInputLayout surnameTextInputLayout = rootView.findViewById(id);
      if (surnameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tc_radio_button;
      MRadioButton tcRadioButton = rootView.findViewById(id);
      if (tcRadioButton == null) {
        break missingId;
      }

      id = R.id.tc_text_input_layout;
      MTextInputLayout tcTextInputLayout = rootView.findViewById(id);
      if (tcTextInputLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // This is the second-to-last check. Only the toolbar lookup remains before construction.
      id = R.id.tk_mile_text_input_layout;
      MTextInputLayout tkMileTextInputLayout = rootView.findViewById(id);
      if (tkMileTextInputLayout == null) {
        break missingId;
      }

      // Here R.id.toolbar must be a ConstraintLayout; in payment_result_fragment the same id is a
      // MiralioToolbar. Each result is cast to its local's type, so changing the view type in
      // the layout without changing it here throws ClassCastException.
      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 38 lookups return non-null. The rootView cast runs only here, so a
      // root that is not a ConstraintLayout but holds every id fails with ClassCastException
      // rather than the NullPointerException below.
      return new PassengerFragmentBinding((ConstraintLayout) rootView, birthdateTextInputLayout,
          closeButton, containerView, coordinator, countryCodePicker, divider, emailTextInputLayout,
          genderFemaleRadioButton, genderMaleRadioButton, genderRadioGroup, genderTextView,
          hesButton, hesCodeTextInputLayout, hesDescriptionTextView, hesLayout, hesTitleTextView,
          nameSpaceView, nameTextInputLayout, nationalityRadioGroup, nationalityTextInputLayout,
          nationalityTextView, otherRadioButton, passportExpireDateTextInputLayout,
          passportIssueCountryTextInputLayout, passportIssueDateTextInputLayout, passportLayout,
          passportNumberTextInputLayout, passportSpaceView, passportTitleTextView,
          phoneCodeTextInputLayout, phoneTextInputLayout, serialNumberTextInputLayout,
          surnameTextInputLayout, tcRadioButton, tcTextInputLayout, titleTextView,
          tkMileTextInputLayout, toolbar);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, for example ending in id/close_button, so the message names the absent
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, with the resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
