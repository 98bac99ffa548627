/*
 * Exposes the ten views of the e-mail sign-in layout as typed, non-null fields over a
 * ConstraintLayout root. Each inflate overload creates the hierarchy and forwards it to bind. bind
 * resolves the views strictly in field order and returns only when all of them exist. When one is
 * absent, bind throws a NullPointerException naming the first absent id. The private constructor
 * only stores references, so the binding holds no other state.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.evlarex.dorretro.R;

/**
 * E-mail sign-in form.
 * Views are looked up by id under the root of R.layout.fragment_auth_by_email.
 */
public final class FragmentAuthByEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a Guideline, not a container. It is still required, and a missing content_frame
   * aborts bind before any other view is checked.
   */
  @NonNull
  public final Guideline contentFrame;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final MaterialButton authBtn;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final MaterialButton createAccountBtn;

  @NonNull
  public final TextView linkOfferAuth;

  private FragmentAuthByEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline contentFrame, @NonNull MaterialButton btnClose, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText editEmail, @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText editPassword, @NonNull MaterialButton authBtn, @NonNull MaterialButton forgotPasswordButton, @NonNull MaterialButton createAccountBtn, @NonNull TextView linkOfferAuth) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.btnClose = btnClose;
    this.emailLayout = emailLayout;
    this.editEmail = editEmail;
    this.passwordLayout = passwordLayout;
    this.editPassword = editPassword;
    this.authBtn = authBtn;
    this.forgotPasswordButton = forgotPasswordButton;
    this.createAccountBtn = createAccountBtn;
    this.linkOfferAuth = linkOfferAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes of the root that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation. Passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_auth_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthByEmailBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is shared by every step. When the block is left early, it always holds the
    // id whose lookup returned null.
    missingId: {
      id = R.id.content_frame;
      // findChildViewById searches below rootView, so content_frame has to be a descendant of the
      // root, not the root itself.
      Guideline contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.edit_password;
      // edit_password is checked after its password_layout. If both are missing, the message names
      // password_layout.
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.auth_btn;
      MaterialButton authBtn = ViewBindings.findChildViewById(rootView, id);
      if (authBtn == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.create_account_btn;
      // Three MaterialButton lookups run one after another. A wrong widget class at any of these
      // ids fails with a ClassCastException at assignment, not through the missing-id path.
      MaterialButton createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.link_offer_auth;
      // link_offer_auth is the last lookup. Only a layout with all nine earlier ids present
      // reaches it.
      TextView linkOfferAuth = ViewBindings.findChildViewById(rootView, id);
      if (linkOfferAuth == null) {
        break missingId;
      }

      // All ten references are stored as given. The root is cast to ConstraintLayout, and any
      // other root type throws here.
      return new FragmentAuthByEmailBinding((ConstraintLayout) rootView, contentFrame, btnClose, emailLayout, editEmail, passwordLayout, editPassword, authBtn, forgotPasswordButton, createAccountBtn, linkOfferAuth);
    }
    // The resource name replaces the bare integer, so the message shows the readable id of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
