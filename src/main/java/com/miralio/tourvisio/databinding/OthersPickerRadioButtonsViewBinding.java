/*
 * Binds a layout whose ConstraintLayout root holds one RadioGroup used as a container. inflate
 * creates the tree and hands it to bind. bind finds the group by id and reports it by resource
 * name if it is absent. Otherwise it returns a holder fixed to the root and the group.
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

import com.miralio.tourvisio.R;

public final class OthersPickerRadioButtonsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the group is bound, so any buttons inside it must be reached through the group, for
   * example with getChildAt or findViewById on it.
   */
  @NonNull
  public final RadioGroup radioGroupContainer;

  private OthersPickerRadioButtonsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radioGroupContainer) {
    this.rootView = rootView;
    this.radioGroupContainer = radioGroupContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthersPickerRadioButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthersPickerRadioButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.others_picker_radio_buttons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthersPickerRadioButtonsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // With a single lookup, a failure always names radio_group_container.
      id = R.id.radio_group_container;
      RadioGroup radioGroupContainer = rootView.findViewById(id);
      if (radioGroupContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new OthersPickerRadioButtonsViewBinding((ConstraintLayout) rootView,
          radioGroupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
