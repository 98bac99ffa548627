/*
 * Keeps typed references into an inflated fragment_get_certificate tree: an app bar and title, a
 * content section with an email field, and a bottom section with a buy button and a progress
 * button. inflate creates the tree and passes it to bind, which finds the eight views by id in
 * order. The binding is built only if all eight are present. The first missing id stops bind with
 * a NullPointerException that names it, and the root must be a LinearLayout.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.dorretro.core.ui.view.ProgressButtonView;

import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_get_certificate: the views its code looks up, by id.
 */
public final class FragmentGetCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout certificateContentLayout;

  /**
   * The outer input layout for the email entry; editEmail, the edit field, is looked up as a
   * separate view under its own id.
   */
  @NonNull
  public final TextInputLayout emailTl;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton certificateBuyButton;

  @NonNull
  public final ProgressButtonView certificateActionButton;

  private FragmentGetCertificateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout appBar, @NonNull TextView title, @NonNull LinearLayout certificateContentLayout, @NonNull TextInputLayout emailTl, @NonNull TextInputEditText editEmail, @NonNull LinearLayout bottomLayout, @NonNull MaterialButton certificateBuyButton, @NonNull ProgressButtonView certificateActionButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.title = title;
    this.certificateContentLayout = certificateContentLayout;
    this.emailTl = emailTl;
    this.editEmail = editEmail;
    this.bottomLayout = bottomLayout;
    this.certificateBuyButton = certificateBuyButton;
    this.certificateActionButton = certificateActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_get_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetCertificateBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still set to the id just tried,
    // so the code after the block knows which view was missing.
    missingId: {
      id = R.id.app_bar;
      FrameLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.certificate_content_layout;
      LinearLayout certificateContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificateContentLayout == null) {
        break missingId;
      }

      id = R.id.email_tl;
      TextInputLayout emailTl = ViewBindings.findChildViewById(rootView, id);
      if (emailTl == null) {
        break missingId;
      }

      // edit_email is looked up after email_tl, so when both are missing the error names email_tl.
      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.certificate_buy_button;
      MaterialButton certificateBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (certificateBuyButton == null) {
        break missingId;
      }

      id = R.id.certificate_action_button;
      ProgressButtonView certificateActionButton = ViewBindings.findChildViewById(rootView, id);
      if (certificateActionButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type
      // after all eight lookups have passed.
      return new FragmentGetCertificateBinding((LinearLayout) rootView, appBar, title, certificateContentLayout, emailTl, editEmail, bottomLayout, certificateBuyButton, certificateActionButton);
    }
    // The int id becomes its full resource name, for example one ending in id/title, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
