/*
 * Binds the captcha step of adding a phone, giving typed fields for its views. inflate creates the
 * tree and calls bind. bind looks up six children by id, and it reuses the root ConstraintLayout
 * for one more field. The object keeps the same views for its whole life, and getRoot returns the
 * root passed to bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dorretro.core.ui.view.CaptchaView;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;

/**
 * Captcha step of adding a phone.
 * Views are looked up by id under the root of R.layout.fragment_add_phone_captcha.
 */
public final class FragmentAddPhoneCaptchaBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout by bind; it is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind passes the root for both this field and rootView, so rootLayout ==
   * getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final CaptchaView captchaView;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final View navigationBarView;

  /**
   * Private, so an instance can only come from bind after all lookups have succeeded.
   */
  private FragmentAddPhoneCaptchaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull View statusBarView, @NonNull Guideline guideline, @NonNull MaterialButton closeButton, @NonNull CaptchaView captchaView, @NonNull FullScreenErrorView errorView, @NonNull View navigationBarView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.statusBarView = statusBarView;
    this.guideline = guideline;
    this.closeButton = closeButton;
    this.captchaView = captchaView;
    this.errorView = errorView;
    this.navigationBarView = navigationBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhoneCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation; passing true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.fragment_add_phone_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so leaving the block early leaves the missing view's id
    // in id for the message below.
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.captcha_view;
      CaptchaView captchaView = ViewBindings.findChildViewById(rootView, id);
      if (captchaView == null) {
        break missingId;
      }

      id = R.id.error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.navigation_bar_view;
      View navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      // The single root cast is used twice, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentAddPhoneCaptchaBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, statusBarView, guideline, closeButton, captchaView, errorView, navigationBarView);
    }
    // Example: if status_bar_view is found but guideline is not, id still equals R.id.guideline,
    // and the message ends with its package:id/guideline name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
