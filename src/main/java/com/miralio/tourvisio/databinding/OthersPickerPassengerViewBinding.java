/*
 * Binds the passenger picker: a ConstraintLayout root with eight CounterView children, one for
 * each passenger category. bind checks them in the order adult, baby, child, military, senior,
 * student, teacher, young. It keeps the id of the current lookup, so the first missing view is
 * reported by resource name in a NullPointerException. Only when all eight are found does it build
 * the holder, whose fields never change. inflate supplies the view tree and an optional parent
 * before handing off to bind.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;
import com.miralio.tourvisio.views.CounterView;

public final class OthersPickerPassengerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each counter field is filled from its own id, so no two fields share a lookup.
   */
  @NonNull
  public final CounterView adultCounterView;

  @NonNull
  public final CounterView babyCounterView;

  @NonNull
  public final CounterView childCounterView;

  @NonNull
  public final CounterView militaryCounterView;

  @NonNull
  public final CounterView seniorCounterView;

  @NonNull
  public final CounterView studentCounterView;

  @NonNull
  public final CounterView teacherCounterView;

  @NonNull
  public final CounterView youngCounterView;

  private OthersPickerPassengerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CounterView adultCounterView, @NonNull CounterView babyCounterView,
      @NonNull CounterView childCounterView, @NonNull CounterView militaryCounterView,
      @NonNull CounterView seniorCounterView, @NonNull CounterView studentCounterView,
      @NonNull CounterView teacherCounterView, @NonNull CounterView youngCounterView) {
    this.rootView = rootView;
    this.adultCounterView = adultCounterView;
    this.babyCounterView = babyCounterView;
    this.childCounterView = childCounterView;
    this.militaryCounterView = militaryCounterView;
    this.seniorCounterView = seniorCounterView;
    this.studentCounterView = studentCounterView;
    this.teacherCounterView = teacherCounterView;
    this.youngCounterView = youngCounterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthersPickerPassengerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthersPickerPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.others_picker_passenger_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthersPickerPassengerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Example: if teacher_counter_view and young_counter_view are both missing, the first six
      // lookups succeed, id holds R.id.teacher_counter_view at the break, and the message names
      // only the teacher counter.
      id = R.id.adult_counter_view;
      CounterView adultCounterView = rootView.findViewById(id);
      if (adultCounterView == null) {
        break missingId;
      }

      id = R.id.baby_counter_view;
      CounterView babyCounterView = rootView.findViewById(id);
      if (babyCounterView == null) {
        break missingId;
      }

      id = R.id.child_counter_view;
      CounterView childCounterView = rootView.findViewById(id);
      if (childCounterView == null) {
        break missingId;
      }

      id = R.id.military_counter_view;
      CounterView militaryCounterView = rootView.findViewById(id);
      if (militaryCounterView == null) {
        break missingId;
      }

      id = R.id.senior_counter_view;
      CounterView seniorCounterView = rootView.findViewById(id);
      if (seniorCounterView == null) {
        break missingId;
      }

      id = R.id.student_counter_view;
      CounterView studentCounterView = rootView.findViewById(id);
      if (studentCounterView == null) {
        break missingId;
      }

      id = R.id.teacher_counter_view;
      CounterView teacherCounterView = rootView.findViewById(id);
      if (teacherCounterView == null) {
        break missingId;
      }

      id = R.id.young_counter_view;
      // Checked last, so it is reported missing only when the other seven exist.
      CounterView youngCounterView = rootView.findViewById(id);
      if (youngCounterView == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order, and all eight share the CounterView type,
      // so swapping two still compiles but wires counters to the wrong fields.
      return new OthersPickerPassengerViewBinding((ConstraintLayout) rootView, adultCounterView,
          babyCounterView, childCounterView, militaryCounterView, seniorCounterView,
          studentCounterView, teacherCounterView, youngCounterView);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no entry in the
    // app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
