/*
 * Wraps the inflated tourvisio_login_fragment layout and exposes typed references to the login
 * screen's views: the email and password inputs, a CircularProgressButton, a banner image and
 * several RelativeLayout and LinearLayout sections. Both inflate overloads inflate unattached,
 * optionally add the root to the parent, and pass it to bind. bind looks up each child by id in a
 * fixed order and throws NullPointerException naming the first id not found, so every field of a
 * built instance is non-null. The root RelativeLayout is held twice, as rootView and as
 * loginOverlay.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.miralio.tourvisio.R;

public final class TourvisioLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blankMiddleSpace;

  @NonNull
  public final RelativeLayout blankTopSpace;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout inputLayoutEmail;

  @NonNull
  public final RelativeLayout labelButton;

  @NonNull
  public final RelativeLayout labelEmail;

  @NonNull
  public final RelativeLayout labelPassword;

  @NonNull
  public final ImageView loginBanner;

  @NonNull
  public final CircularProgressButton loginButton;

  @NonNull
  public final RelativeLayout loginForm;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * Same object as rootView; bind takes it from the root itself rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout loginOverlay;

  @NonNull
  public final EditText password;

  /**
   * Private, so instances only come from bind after each reference has been found; the arguments
   * are stored as given with no further checks.
   */
  private TourvisioLoginFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blankMiddleSpace, @NonNull RelativeLayout blankTopSpace,
      @NonNull EditText email, @NonNull LinearLayout inputLayoutEmail,
      @NonNull RelativeLayout labelButton, @NonNull RelativeLayout labelEmail,
      @NonNull RelativeLayout labelPassword, @NonNull ImageView loginBanner,
      @NonNull CircularProgressButton loginButton, @NonNull RelativeLayout loginForm,
      @NonNull LinearLayout loginLayout, @NonNull RelativeLayout loginOverlay,
      @NonNull EditText password) {
    this.rootView = rootView;
    this.blankMiddleSpace = blankMiddleSpace;
    this.blankTopSpace = blankTopSpace;
    this.email = email;
    this.inputLayoutEmail = inputLayoutEmail;
    this.labelButton = labelButton;
    this.labelEmail = labelEmail;
    this.labelPassword = labelPassword;
    this.loginBanner = loginBanner;
    this.loginButton = loginButton;
    this.loginForm = loginForm;
    this.loginLayout = loginLayout;
    this.loginOverlay = loginOverlay;
    this.password = password;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourvisioLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourvisioLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tourvisio_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourvisioLoginFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // findViewById searches the root and its descendants; if any of the twelve lookups returns
    // null, control jumps past the return with id holding that view's id.
    missingId: {
      id = R.id.blank_middle_space;
      RelativeLayout blankMiddleSpace = rootView.findViewById(id);
      if (blankMiddleSpace == null) {
        break missingId;
      }

      id = R.id.blank_top_space;
      RelativeLayout blankTopSpace = rootView.findViewById(id);
      if (blankTopSpace == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      LinearLayout inputLayoutEmail = rootView.findViewById(id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.label_button;
      RelativeLayout labelButton = rootView.findViewById(id);
      if (labelButton == null) {
        break missingId;
      }

      id = R.id.label_email;
      RelativeLayout labelEmail = rootView.findViewById(id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_password;
      RelativeLayout labelPassword = rootView.findViewById(id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.login_banner;
      ImageView loginBanner = rootView.findViewById(id);
      if (loginBanner == null) {
        break missingId;
      }

      id = R.id.login_button;
      CircularProgressButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_form;
      RelativeLayout loginForm = rootView.findViewById(id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      // No lookup or null check here, because the root view itself is the overlay; if the layout
      // root is not a RelativeLayout, the cast fails with ClassCastException rather than the
      // missing-view error.
      RelativeLayout loginOverlay = (RelativeLayout) rootView;

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      return new TourvisioLoginFragmentBinding((RelativeLayout) rootView, blankMiddleSpace,
          blankTopSpace, email, inputLayoutEmail, labelButton, labelEmail, labelPassword,
          loginBanner, loginButton, loginForm, loginLayout, loginOverlay, password);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing password
    // field, for example, is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
