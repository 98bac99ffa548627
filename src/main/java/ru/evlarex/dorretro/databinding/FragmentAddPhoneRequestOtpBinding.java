/*
 * Binds the phone-entry step of adding a phone. inflate builds the view tree and passes its root
 * to bind. bind finds eight required children by id and stores them in final fields, along with
 * the root cast to FrameLayout. The first child that cannot be found stops binding with a
 * NullPointerException that names it. Once created, the binding only hands out the same views.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.evlarex.dorretro.R;

/**
 * Phone entry of adding a phone.
 * Views are looked up by id under the root of R.layout.fragment_add_phone_request_otp.
 */
public final class FragmentAddPhoneRequestOtpBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot returns it, and bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id like the other children; it is a separate view from rootView, not the root reused.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as a Guideline despite its name, so the lookup for content_card must find a Guideline
   * or a subclass of it.
   */
  @NonNull
  public final Guideline contentCard;

  @NonNull
  public final MaterialButton buttonAuthBack;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final MaterialButton buttonRequestOtp;

  /**
   * Plain View type; any view carrying this id passes the lookup.
   */
  @NonNull
  public final View navigationBarSpacer;

  /**
   * Private constructor; bind is the only caller, and it passes only non-null views.
   */
  private FragmentAddPhoneRequestOtpBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentRoot, @NonNull NestedScrollView scrollView, @NonNull Guideline contentCard, @NonNull MaterialButton buttonAuthBack, @NonNull TextInputLayout tilPhone, @NonNull TextInputEditText etPhone, @NonNull MaterialButton buttonRequestOtp, @NonNull View navigationBarSpacer) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.scrollView = scrollView;
    this.contentCard = contentCard;
    this.buttonAuthBack = buttonAuthBack;
    this.tilPhone = tilPhone;
    this.etPhone = etPhone;
    this.buttonRequestOtp = buttonRequestOtp;
    this.navigationBarSpacer = navigationBarSpacer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhoneRequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, with attaching turned off. Attaching
    // happens just below, and only then does a null parent matter.
    View root = inflater.inflate(R.layout.fragment_add_phone_request_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneRequestOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break from this labelled block leaves id at
    // the first missing view, in this order from content_root to navigation_bar_spacer.
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.content_card;
      Guideline contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.button_auth_back;
      MaterialButton buttonAuthBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonAuthBack == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.button_request_otp;
      MaterialButton buttonRequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestOtp == null) {
        break missingId;
      }

      id = R.id.navigation_bar_spacer;
      View navigationBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarSpacer == null) {
        break missingId;
      }

      // A root of another class than FrameLayout throws ClassCastException here, after all
      // children have been found.
      return new FragmentAddPhoneRequestOtpBinding((FrameLayout) rootView, contentRoot, scrollView, contentCard, buttonAuthBack, tilPhone, etPhone, buttonRequestOtp, navigationBarSpacer);
    }
    // Builds the message from the id left by the failed step; for example, a missing et_phone
    // yields a name ending in :id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
