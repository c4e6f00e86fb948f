/*
 * Gives typed access to the views of the search_location_fragment layout. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated root to bind.
 * Both paths end in bind, which looks up fifteen views by id in a fixed order and calls the
 * private constructor only once every one is found. A missing view stops binding with a
 * NullPointerException naming its id, so no partly filled binding is ever returned. All fields are
 * final, so an instance stays tied to the one view tree it was built from.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.miralio.core.coreui.views.MPrimaryButton;
import com.miralio.tourvisio.R;

public final class SearchLocationFragmentBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind casts the root to ConstraintLayout, so
   * the layout's top-level view must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionClearHistoryButton;

  @NonNull
  public final MaterialButton actionCloseButton;

  @NonNull
  public final MPrimaryButton actionShowButton;

  @NonNull
  public final TextView historyListTitleTextView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final MaterialCardView infoLayout;

  @NonNull
  public final ConstraintLayout infoLayoutIconContainer;

  @NonNull
  public final TextView locationQuestionTextView;

  @NonNull
  public final ConstraintLayout nearMeLayout;

  /**
   * Separate from historyRecyclerView. The two are found under different ids, recycler_view and
   * history_recycler_view, and both must exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView searchEmptyTextView;

  @NonNull
  public final ConstraintLayout searchHistoryLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * a null check before it is stored.
   */
  private SearchLocationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionClearHistoryButton, @NonNull MaterialButton actionCloseButton,
      @NonNull MPrimaryButton actionShowButton, @NonNull TextView historyListTitleTextView,
      @NonNull RecyclerView historyRecyclerView, @NonNull MaterialCardView infoLayout,
      @NonNull ConstraintLayout infoLayoutIconContainer, @NonNull TextView locationQuestionTextView,
      @NonNull ConstraintLayout nearMeLayout, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEditText, @NonNull TextView searchEmptyTextView,
      @NonNull ConstraintLayout searchHistoryLayout, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.actionClearHistoryButton = actionClearHistoryButton;
    this.actionCloseButton = actionCloseButton;
    this.actionShowButton = actionShowButton;
    this.historyListTitleTextView = historyListTitleTextView;
    this.historyRecyclerView = historyRecyclerView;
    this.infoLayout = infoLayout;
    this.infoLayoutIconContainer = infoLayoutIconContainer;
    this.locationQuestionTextView = locationQuestionTextView;
    this.nearMeLayout = nearMeLayout;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchEmptyTextView = searchEmptyTextView;
    this.searchHistoryLayout = searchHistoryLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was passed to bind, typed as ConstraintLayout rather than the
    // plain View the interface declares.
    return rootView;
  }

  @NonNull
  public static SearchLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The inflater then has no parent type to build
    // LayoutParams from, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the
    // parent's type without adding the view. Attaching is done separately below, before bind runs.
    View root = inflater.inflate(R.layout.search_location_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Attaching first changes nothing for bind, which searches only within root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLocationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id that failed; reaching the return inside means all fifteen were found. For
    // example, if search_edit_text is absent, the first ten lookups succeed, id is left at
    // R.id.search_edit_text, and the last four are never tried.
    missingId: {
      id = R.id.action_clear_history_button;
      // findViewById checks rootView itself and all of its descendants, so these views may sit at
      // any depth in the layout.
      MaterialButton actionClearHistoryButton = rootView.findViewById(id);
      if (actionClearHistoryButton == null) {
        break missingId;
      }

      id = R.id.action_close_button;
      MaterialButton actionCloseButton = rootView.findViewById(id);
      if (actionCloseButton == null) {
        break missingId;
      }

      id = R.id.action_show_button;
      MPrimaryButton actionShowButton = rootView.findViewById(id);
      if (actionShowButton == null) {
        break missingId;
      }

      id = R.id.history_list_title_text_view;
      TextView historyListTitleTextView = rootView.findViewById(id);
      if (historyListTitleTextView == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = rootView.findViewById(id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      MaterialCardView infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_layout_icon_container;
      ConstraintLayout infoLayoutIconContainer = rootView.findViewById(id);
      if (infoLayoutIconContainer == null) {
        break missingId;
      }

      id = R.id.location_question_text_view;
      TextView locationQuestionTextView = rootView.findViewById(id);
      if (locationQuestionTextView == null) {
        break missingId;
      }

      id = R.id.near_me_layout;
      ConstraintLayout nearMeLayout = rootView.findViewById(id);
      if (nearMeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_empty_text_view;
      TextView searchEmptyTextView = rootView.findViewById(id);
      if (searchEmptyTextView == null) {
        break missingId;
      }

      id = R.id.search_history_layout;
      ConstraintLayout searchHistoryLayout = rootView.findViewById(id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a missing id is reported before a
      // root of the wrong type can cause a ClassCastException.
      return new SearchLocationFragmentBinding((ConstraintLayout) rootView,
          actionClearHistoryButton, actionCloseButton, actionShowButton, historyListTitleTextView,
          historyRecyclerView, infoLayout, infoLayoutIconContainer, locationQuestionTextView,
          nearMeLayout, recyclerView, searchEditText, searchEmptyTextView, searchHistoryLayout,
          toolbar, topLayout);
    }
    // getResourceName turns the numeric id into a string of the form package:id/entry, such as one
    // ending in id/top_layout when that view is missing. An id the resources cannot resolve makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
