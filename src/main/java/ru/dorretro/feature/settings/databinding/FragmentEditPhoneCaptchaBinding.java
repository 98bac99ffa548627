/*
 * Binds the captcha screen of the phone change flow: the back button, the captcha view and a
 * full-screen error view, all under a FrameLayout root. inflate builds the layout and passes the
 * root to bind, and bind can also take a root inflated elsewhere. The root doubles as the
 * container field, so callers reach it under two names.
 */
package ru.dorretro.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.CaptchaView;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.feature.settings.R;

/**
 * View binding of R.layout.fragment_edit_phone_captcha.
 */
public final class FragmentEditPhoneCaptchaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CaptchaView captchaView;

  @NonNull
  public final FullScreenErrorView errorView;

  private FragmentEditPhoneCaptchaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ImageButton backButton, @NonNull CaptchaView captchaView, @NonNull FullScreenErrorView errorView) {
    this.rootView = rootView;
    this.container = container;
    this.backButton = backButton;
    this.captchaView = captchaView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_phone_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself rather than a child lookup, so it needs no id check and
      // cannot be missing; a root of another type fails the cast before any lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      // Lookups run in field order. The first one that returns null ends the block with id still
      // set to that view's resource id.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      return new FragmentEditPhoneCaptchaBinding((FrameLayout) rootView, container, backButton, captchaView, errorView);
    }
    // getResourceName turns the id into its package:type/entry name for the message. The failure
    // is thrown as a NullPointerException instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
