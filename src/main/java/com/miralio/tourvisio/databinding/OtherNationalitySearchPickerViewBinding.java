/*
 * Binds a nationality search picker: a ConstraintLayout root holding a container, a list and a
 * search input. inflate creates the tree, adds it to a parent if asked, and then calls bind. bind
 * resolves the three children in a fixed order and throws NullPointerException naming the first id
 * it cannot find. Callers then use the public final fields directly, and the binding keeps no
 * other state.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MTextInputLayout;
import com.miralio.tourvisio.R;

public final class OtherNationalitySearchPickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id inside the tree, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MTextInputLayout searchTextInputLayout;

  private OtherNationalitySearchPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull MTextInputLayout searchTextInputLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.searchTextInputLayout = searchTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherNationalitySearchPickerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherNationalitySearchPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.other_nationality_search_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherNationalitySearchPickerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The order container_layout, recycler_view, search_text_input_layout decides the report: if
      // recycler_view and search_text_input_layout are both absent, only recycler_view is named.
      id = R.id.container_layout;
      ConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_text_input_layout;
      // findViewById searches the whole subtree, so the input layout may sit at any depth under
      // the root.
      MTextInputLayout searchTextInputLayout = rootView.findViewById(id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all three
      // children were found.
      return new OtherNationalitySearchPickerViewBinding((ConstraintLayout) rootView,
          containerLayout, recyclerView, searchTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
