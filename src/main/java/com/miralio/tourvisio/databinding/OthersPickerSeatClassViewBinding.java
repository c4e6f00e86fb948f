/*
 * Binds the seat-class picker: a ConstraintLayout root with four MRadioButton options and a
 * RadioGroup. bind resolves the four buttons first and then the group, each by id from the root.
 * It throws NullPointerException naming the first missing id. The group is found on its own, so
 * bind does not check that the buttons sit inside it. Both inflate overloads only build and
 * optionally attach the tree before calling bind.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MRadioButton;
import com.miralio.tourvisio.R;

public final class OthersPickerSeatClassViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MRadioButton allClassRadioButton;

  @NonNull
  public final MRadioButton businessClassRadioButton;

  @NonNull
  public final MRadioButton economicClassRadioButton;

  @NonNull
  public final MRadioButton promotionClassRadioButton;

  /**
   * Looked up after the four buttons, so it is reported missing only when all of them exist.
   */
  @NonNull
  public final RadioGroup radioGroupContainer;

  private OthersPickerSeatClassViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MRadioButton allClassRadioButton, @NonNull MRadioButton businessClassRadioButton,
      @NonNull MRadioButton economicClassRadioButton,
      @NonNull MRadioButton promotionClassRadioButton, @NonNull RadioGroup radioGroupContainer) {
    this.rootView = rootView;
    this.allClassRadioButton = allClassRadioButton;
    this.businessClassRadioButton = businessClassRadioButton;
    this.economicClassRadioButton = economicClassRadioButton;
    this.promotionClassRadioButton = promotionClassRadioButton;
    this.radioGroupContainer = radioGroupContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthersPickerSeatClassViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthersPickerSeatClassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.others_picker_seat_class_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthersPickerSeatClassViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id tracks the current lookup. For example, if economic_class_radio_button is absent, the
      // all-class and business-class buttons are found, and id holds the economic button's id at
      // the break.
      id = R.id.all_class_radio_button;
      MRadioButton allClassRadioButton = rootView.findViewById(id);
      if (allClassRadioButton == null) {
        break missingId;
      }

      id = R.id.business_class_radio_button;
      MRadioButton businessClassRadioButton = rootView.findViewById(id);
      if (businessClassRadioButton == null) {
        break missingId;
      }

      id = R.id.economic_class_radio_button;
      MRadioButton economicClassRadioButton = rootView.findViewById(id);
      if (economicClassRadioButton == null) {
        break missingId;
      }

      id = R.id.promotion_class_radio_button;
      MRadioButton promotionClassRadioButton = rootView.findViewById(id);
      if (promotionClassRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_group_container;
      RadioGroup radioGroupContainer = rootView.findViewById(id);
      if (radioGroupContainer == null) {
        break missingId;
      }

      // All four buttons share the MRadioButton type, so swapping two arguments compiles but binds
      // the wrong button to a field.
      return new OthersPickerSeatClassViewBinding((ConstraintLayout) rootView, allClassRadioButton,
          businessClassRadioButton, economicClassRadioButton, promotionClassRadioButton,
          radioGroupContainer);
    }
    // The name comes back as a package:type/entry string, so a missing group gives a message
    // ending in id/radio_group_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
