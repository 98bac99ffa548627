/*
 * Collects the views of the fragment_auth_captcha layout: spacers, a guideline, a back button, two
 * StateViewGroup containers, a CaptchaView, a WebView and a full-screen error view, under a
 * ConstraintLayout root. inflate and bind work as a pair: inflate builds the tree and bind
 * resolves nine children by id, throwing a NullPointerException on the first missing one. The
 * container field is not looked up at all. bind fills it with the root view itself, so container
 * and getRoot return the same object.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dorretro.core.ui.view.CaptchaView;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.evlarex.dorretro.R;

/**
 * Captcha step of the phone sign-in.
 * Views are looked up by id under the root of R.layout.fragment_auth_captcha.
 */
public final class FragmentAuthCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView. No id lookup backs this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View topSpacer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * contentGroup and contentStateView share the StateViewGroup type but come from two separate
   * ids, content_group and content_state_view. Each must be present.
   */
  @NonNull
  public final StateViewGroup contentGroup;

  @NonNull
  public final StateViewGroup contentStateView;

  @NonNull
  public final CaptchaView view;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final View bottomSpacer;

  private FragmentAuthCaptchaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull View topSpacer, @NonNull Guideline guideline, @NonNull MaterialButton btnBack, @NonNull StateViewGroup contentGroup, @NonNull StateViewGroup contentStateView, @NonNull CaptchaView view, @NonNull WebView webView, @NonNull FullScreenErrorView errorView, @NonNull View bottomSpacer) {
    this.rootView = rootView;
    this.container = container;
    this.topSpacer = topSpacer;
    this.guideline = guideline;
    this.btnBack = btnBack;
    this.contentGroup = contentGroup;
    this.contentStateView = contentStateView;
    this.view = view;
    this.webView = webView;
    this.errorView = errorView;
    this.bottomSpacer = bottomSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_auth_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // The lookups start at top_spacer, not container, because the container is the root itself.
    // findChildViewById searches only the root's descendants and would not find the root.
    missingId: {
      id = R.id.top_spacer;
      View topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content_group;
      StateViewGroup contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.content_state_view;
      StateViewGroup contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }

      id = R.id.view;
      // CaptchaView and WebView are resolved as separate ids, and a missing one aborts the binding
      // just like the other views.
      CaptchaView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      // rootView is cast twice and passed as both the root and the container, which gives the two
      // fields one shared reference. A root that is not a ConstraintLayout throws on this cast.
      return new FragmentAuthCaptchaBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, topSpacer, guideline, btnBack, contentGroup, contentStateView, view, webView, errorView, bottomSpacer);
    }
    // Only a failed lookup gets here. The numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
