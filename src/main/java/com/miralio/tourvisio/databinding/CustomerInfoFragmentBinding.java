/*
 * Binds the views of the customer info layout to typed, non-null fields, so a fragment can reach
 * its form controls without looking each one up again. A caller either uses one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required view by id under the root in a fixed order. It builds the instance only
 * when every lookup succeeded, and otherwise throws naming the first id it could not find. Once
 * built, the instance carries no logic and its references never change.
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

import com.hbb20.CountryCodePicker;
import com.miralio.core.coreui.views.MRadioButton;
import com.miralio.core.coreui.views.MTextInputLayout;
import com.miralio.tourvisio.R;

/**
 * Holds one final reference for each of the 37 id-bearing views plus the root. The constructor is
 * private, so bind and the inflate overloads that call it are the only ways to get an instance.
 */
public final class CustomerInfoFragmentBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which returns the view a caller places in its own
     * hierarchy.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MTextInputLayout addressTextInputLayout;

    @NonNull
    public final MTextInputLayout birthdateTextInputLayout;

    @NonNull
    public final MTextInputLayout cityTextInputLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout containerView;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * bind requires both this container and individualNameLayout, whichever customer type is
     * chosen; this class never decides which of them is shown.
     */
    @NonNull
    public final ConstraintLayout corporateNameLayout;

    @NonNull
    public final MTextInputLayout corporateNameTextInputLayout;

    @NonNull
    public final MRadioButton corporateRadioButton;

    @NonNull
    public final MTextInputLayout corporateTaxNumberTextInputLayout;

    @NonNull
    public final MTextInputLayout corporateTaxOfficeTextInputLayout;

    @NonNull
    public final RadioGroup corporateTaxTypeRadioGroup;

    @NonNull
    public final TextView corporateTaxTypeTextView;

    /**
     * Type from the com.hbb20 picker library. If the view at this id is of another class, the
     * assignment in bind fails with ClassCastException rather than a missing-view error.
     */
    @NonNull
    public final CountryCodePicker countryCodePicker;

    /**
     * Typed as plain View, so any view class at this id satisfies bind; only the View API is
     * available through it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final MTextInputLayout emailTextInputLayout;

    @NonNull
    public final MRadioButton genderFemaleRadioButton;

    @NonNull
    public final MRadioButton genderMaleRadioButton;

    @NonNull
    public final RadioGroup genderRadioGroup;

    @NonNull
    public final TextView genderTextView;

    @NonNull
    public final MRadioButton identityNumberRadioButton;

    @NonNull
    public final MTextInputLayout individualIdentityNumberTextInputLayout;

    @NonNull
    public final ConstraintLayout individualNameLayout;

    @NonNull
    public final MRadioButton individualRadioButton;

    /**
     * Like divider, typed as plain View, so only presence is checked, not class.
     */
    @NonNull
    public final View nameSpaceView;

    @NonNull
    public final MTextInputLayout nameTextInputLayout;

    @NonNull
    public final MTextInputLayout nationalityTextInputLayout;

    @NonNull
    public final MTextInputLayout phoneCodeTextInputLayout;

    @NonNull
    public final MTextInputLayout phoneTextInputLayout;

    @NonNull
    public final MTextInputLayout surnameTextInputLayout;

    @NonNull
    public final MRadioButton taxNumberRadioButton;

    @NonNull
    public final TextView titleTextView;

    /**
     * R.id.toolbar is shared with other layouts. Here it must resolve to a ConstraintLayout, while
     * the date picker bindings expect an appcompat Toolbar at the same id.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final RadioGroup typeRadioGroup;

    @NonNull
    public final TextView typeTextView;

    @NonNull
    public final ConstraintLayout typeTopLayout;

    @NonNull
    public final MTextInputLayout zipCodeTextInputLayout;

    /**
     * Parameters follow the alphabetical field order that bind also uses. Many share a type, with
     * fifteen MTextInputLayout among them, so swapping two of them in the call would still compile
     * but bind the wrong views.
     */
    private CustomerInfoFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MTextInputLayout addressTextInputLayout,
            @NonNull MTextInputLayout birthdateTextInputLayout,
            @NonNull MTextInputLayout cityTextInputLayout,
            @NonNull ImageView closeButton,
            @NonNull ConstraintLayout containerView,
            @NonNull CoordinatorLayout coordinator,
            @NonNull ConstraintLayout corporateNameLayout,
            @NonNull MTextInputLayout corporateNameTextInputLayout,
            @NonNull MRadioButton corporateRadioButton,
            @NonNull MTextInputLayout corporateTaxNumberTextInputLayout,
            @NonNull MTextInputLayout corporateTaxOfficeTextInputLayout,
            @NonNull RadioGroup corporateTaxTypeRadioGroup,
            @NonNull TextView corporateTaxTypeTextView,
            @NonNull CountryCodePicker countryCodePicker,
            @NonNull View divider,
            @NonNull MTextInputLayout emailTextInputLayout,
            @NonNull MRadioButton genderFemaleRadioButton,
            @NonNull MRadioButton genderMaleRadioButton,
            @NonNull RadioGroup genderRadioGroup,
            @NonNull TextView genderTextView,
            @NonNull MRadioButton identityNumberRadioButton,
            @NonNull MTextInputLayout individualIdentityNumberTextInputLayout,
            @NonNull ConstraintLayout individualNameLayout,
            @NonNull MRadioButton individualRadioButton,
            @NonNull View nameSpaceView,
            @NonNull MTextInputLayout nameTextInputLayout,
            @NonNull MTextInputLayout nationalityTextInputLayout,
            @NonNull MTextInputLayout phoneCodeTextInputLayout,
            @NonNull MTextInputLayout phoneTextInputLayout,
            @NonNull MTextInputLayout surnameTextInputLayout,
            @NonNull MRadioButton taxNumberRadioButton,
            @NonNull TextView titleTextView,
            @NonNull ConstraintLayout toolbar,
            @NonNull RadioGroup typeRadioGroup,
            @NonNull TextView typeTextView,
            @NonNull ConstraintLayout typeTopLayout,
            @NonNull MTextInputLayout zipCodeTextInputLayout) {
        // Plain assignments only; constructing the binding does not touch or change the view
        // hierarchy.
        this.rootView = rootView;
        this.addressTextInputLayout = addressTextInputLayout;
        this.birthdateTextInputLayout = birthdateTextInputLayout;
        this.cityTextInputLayout = cityTextInputLayout;
        this.closeButton = closeButton;
        this.containerView = containerView;
        this.coordinator = coordinator;
        this.corporateNameLayout = corporateNameLayout;
        this.corporateNameTextInputLayout = corporateNameTextInputLayout;
        this.corporateRadioButton = corporateRadioButton;
        this.corporateTaxNumberTextInputLayout = corporateTaxNumberTextInputLayout;
        this.corporateTaxOfficeTextInputLayout = corporateTaxOfficeTextInputLayout;
        this.corporateTaxTypeRadioGroup = corporateTaxTypeRadioGroup;
        this.corporateTaxTypeTextView = corporateTaxTypeTextView;
        this.countryCodePicker = countryCodePicker;
        this.divider = divider;
        this.emailTextInputLayout = emailTextInputLayout;
        this.genderFemaleRadioButton = genderFemaleRadioButton;
        this.genderMaleRadioButton = genderMaleRadioButton;
        this.genderRadioGroup = genderRadioGroup;
        this.genderTextView = genderTextView;
        this.identityNumberRadioButton = identityNumberRadioButton;
        this.individualIdentityNumberTextInputLayout = individualIdentityNumberTextInputLayout;
        this.individualNameLayout = individualNameLayout;
        this.individualRadioButton = individualRadioButton;
        this.nameSpaceView = nameSpaceView;
        this.nameTextInputLayout = nameTextInputLayout;
        this.nationalityTextInputLayout = nationalityTextInputLayout;
        this.phoneCodeTextInputLayout = phoneCodeTextInputLayout;
        this.phoneTextInputLayout = phoneTextInputLayout;
        this.surnameTextInputLayout = surnameTextInputLayout;
        this.taxNumberRadioButton = taxNumberRadioButton;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.typeRadioGroup = typeRadioGroup;
        this.typeTextView = typeTextView;
        this.typeTopLayout = typeTopLayout;
        this.zipCodeTextInputLayout = zipCodeTextInputLayout;
    }

    /**
     * Narrows the interface's View return to ConstraintLayout, so callers get the root's real type
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so nothing is attached and the root's layout params are not built from
     * any parent.
     */
    @NonNull
    public static CustomerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static CustomerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. Passing parent still lets the inflater build the root's layout params for that
        // parent's type.
        View root = inflater.inflate(R.layout.customer_info_fragment, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root as the value handed to bind, which
            // needs the layout root and not the parent.
            parent.addView(root);
        }
        // Every path through either inflate ends here, so a layout without one of the required ids
        // fails at inflation time.
        return bind(root);
    }

    /**
     * rootView must be the layout's root ConstraintLayout. The lookups search it and its
     * descendants, and the final cast throws ClassCastException for any other class.
     */
    @NonNull
    public static CustomerInfoFragmentBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is read after the labeled block only on
        // failure, where it names the view that was not found.
        int id;
        // A failed lookup breaks out of this block and skips construction. Success returns from
        // inside it, so the code after the block runs only on failure. For example, if only
        // city_text_input_layout were absent, the address and birthdate lookups resolve, the third
        // returns null, and the exception names the city id.
        missingId: {
            // Lookups run in field order and the first absent view stops the walk. A layout
            // missing several views therefore reports only the earliest one in this sequence.
            id = R.id.address_text_input_layout;
            MTextInputLayout addressTextInputLayout = rootView.findViewById(id);
            if (addressTextInputLayout == null) {
                break missingId;
            }

            id = R.id.birthdate_text_input_layout;
            MTextInputLayout birthdateTextInputLayout = rootView.findViewById(id);
            if (birthdateTextInputLayout == null) {
                break missingId;
            }

            id = R.id.city_text_input_layout;
            MTextInputLayout cityTextInputLayout = rootView.findViewById(id);
            if (cityTextInputLayout == null) {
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

            id = R.id.corporate_name_layout;
            ConstraintLayout corporateNameLayout = rootView.findViewById(id);
            if (corporateNameLayout == null) {
                break missingId;
            }

            id = R.id.corporate_name_text_input_layout;
            MTextInputLayout corporateNameTextInputLayout = rootView.findViewById(id);
            if (corporateNameTextInputLayout == null) {
                break missingId;
            }

            id = R.id.corporate_radio_button;
            MRadioButton corporateRadioButton = rootView.findViewById(id);
            if (corporateRadioButton == null) {
                break missingId;
            }

            id = R.id.corporate_tax_number_text_input_layout;
            MTextInputLayout corporateTaxNumberTextInputLayout = rootView.findViewById(id);
            if (corporateTaxNumberTextInputLayout == null) {
                break missingId;
            }

            id = R.id.corporate_tax_office_text_input_layout;
            MTextInputLayout corporateTaxOfficeTextInputLayout = rootView.findViewById(id);
            if (corporateTaxOfficeTextInputLayout == null) {
                break missingId;
            }

            id = R.id.corporate_tax_type_radio_group;
            RadioGroup corporateTaxTypeRadioGroup = rootView.findViewById(id);
            if (corporateTaxTypeRadioGroup == null) {
                break missingId;
            }

            id = R.id.corporate_tax_type_text_view;
            TextView corporateTaxTypeTextView = rootView.findViewById(id);
            if (corporateTaxTypeTextView == null) {
                break missingId;
            }

            // Resolves through the generic findViewById, so the declared type is checked only when
            // the result is assigned here.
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

            id = R.id.identity_number_radio_button;
            MRadioButton identityNumberRadioButton = rootView.findViewById(id);
            if (identityNumberRadioButton == null) {
                break missingId;
            }

            id = R.id.individual_identity_number_text_input_layout;
            MTextInputLayout individualIdentityNumberTextInputLayout = rootView.findViewById(id);
            if (individualIdentityNumberTextInputLayout == null) {
                break missingId;
            }

            id = R.id.individual_name_layout;
            ConstraintLayout individualNameLayout = rootView.findViewById(id);
            if (individualNameLayout == null) {
                break missingId;
            }

            // Both type radio buttons, individualRadioButton and corporateRadioButton, must be
            // present; bind does not check which one is checked.
            id = R.id.individual_radio_button;
            MRadioButton individualRadioButton = rootView.findViewById(id);
            if (individualRadioButton == null) {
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

            id = R.id.nationality_text_input_layout;
            MTextInputLayout nationalityTextInputLayout = rootView.findViewById(id);
            if (nationalityTextInputLayout == null) {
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

            id = R.id.surname_text_input_layout;
            MTextInputLayout surnameTextInputLayout = rootView.findViewById(id);
            if (surnameTextInputLayout == null) {
                break missingId;
            }

            id = R.id.tax_number_radio_button;
            MRadioButton taxNumberRadioButton = rootView.findViewById(id);
            if (taxNumberRadioButton == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // Same id name as in the date picker layouts, but a ConstraintLayout here; the check
            // below only catches absence, not a wrong class.
            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.type_radio_group;
            RadioGroup typeRadioGroup = rootView.findViewById(id);
            if (typeRadioGroup == null) {
                break missingId;
            }

            id = R.id.type_text_view;
            TextView typeTextView = rootView.findViewById(id);
            if (typeTextView == null) {
                break missingId;
            }

            id = R.id.type_top_layout;
            ConstraintLayout typeTopLayout = rootView.findViewById(id);
            if (typeTopLayout == null) {
                break missingId;
            }

            // Last check; passing it means all 37 lookups returned non-null.
            id = R.id.zip_code_text_input_layout;
            MTextInputLayout zipCodeTextInputLayout = rootView.findViewById(id);
            if (zipCodeTextInputLayout == null) {
                break missingId;
            }

            // The cast is the only check on rootView's own class. The arguments repeat the
            // constructor's alphabetical order, with the root first.
            return new CustomerInfoFragmentBinding((ConstraintLayout) rootView, addressTextInputLayout,
                    birthdateTextInputLayout, cityTextInputLayout, closeButton, containerView, coordinator,
                    corporateNameLayout, corporateNameTextInputLayout, corporateRadioButton,
                    corporateTaxNumberTextInputLayout, corporateTaxOfficeTextInputLayout, corporateTaxTypeRadioGroup,
                    corporateTaxTypeTextView, countryCodePicker, divider, emailTextInputLayout, genderFemaleRadioButton,
                    genderMaleRadioButton, genderRadioGroup, genderTextView, identityNumberRadioButton,
                    individualIdentityNumberTextInputLayout, individualNameLayout, individualRadioButton, nameSpaceView,
                    nameTextInputLayout, nationalityTextInputLayout, phoneCodeTextInputLayout, phoneTextInputLayout,
                    surnameTextInputLayout, taxNumberRadioButton, titleTextView, toolbar, typeRadioGroup, typeTextView,
                    typeTopLayout, zipCodeTextInputLayout);
        }
        // Turns the numeric id into its full resource name so the message identifies the view.
        // getResourceName throws Resources.NotFoundException instead if the id has no name in
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of bind or inflate need no throws clause. The message is the fixed
        // prefix followed by the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
