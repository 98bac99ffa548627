/*
 * Binds the views of the phone sign-in layout to typed fields so screen code can reach them
 * without repeated lookups. Either inflate overload inflates R.layout.fragment_auth_request_otp
 * and hands the root to bind. bind looks up fourteen child views by id in a fixed order and throws
 * at the first one it cannot find. The finished object holds only view references, each set once
 * by the private constructor.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dorretro.core.ui.view.PhoneMaskTextInputLayout;
import ru.dorretro.core.ui.view.ProgressButtonView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.evlarex.dorretro.R;

/**
 * Phone entry of the phone sign-in.
 * Views are looked up by id under the root of R.layout.fragment_auth_request_otp.
 */
public final class FragmentAuthRequestOtpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to FrameLayout, so the layout's top
   * element must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StateViewGroup contentStateView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topSpace;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout layoutPhoneMask;

  /**
   * inputPhone and phoneInput are two distinct required ids of the same type. bind needs both to
   * be present, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final PhoneMaskTextInputLayout inputPhone;

  @NonNull
  public final PhoneMaskTextInputLayout phoneInput;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialButton btnRequestOtp;

  @NonNull
  public final ProgressButtonView requestCodeButton;

  @NonNull
  public final TextView textOrEnterWith;

  @NonNull
  public final MaterialButton btnVk;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final View bottomSpace;

  /**
   * Private, so instances only come out of bind after every lookup has succeeded; no field can end
   * up null.
   */
  private FragmentAuthRequestOtpBinding(@NonNull FrameLayout rootView, @NonNull StateViewGroup contentStateView, @NonNull NestedScrollView scrollView, @NonNull View topSpace, @NonNull ImageView imgBackground, @NonNull LinearLayout layoutPhoneMask, @NonNull PhoneMaskTextInputLayout inputPhone, @NonNull PhoneMaskTextInputLayout phoneInput, @NonNull ComposeView composeView, @NonNull MaterialButton btnRequestOtp, @NonNull ProgressButtonView requestCodeButton, @NonNull TextView textOrEnterWith, @NonNull MaterialButton btnVk, @NonNull MaterialButton btnSecondary, @NonNull View bottomSpace) {
    this.rootView = rootView;
    this.contentStateView = contentStateView;
    this.scrollView = scrollView;
    this.topSpace = topSpace;
    this.imgBackground = imgBackground;
    this.layoutPhoneMask = layoutPhoneMask;
    this.inputPhone = inputPhone;
    this.phoneInput = phoneInput;
    this.composeView = composeView;
    this.btnRequestOtp = btnRequestOtp;
    this.requestCodeButton = requestCodeButton;
    this.textOrEnterWith = textOrEnterWith;
    this.btnVk = btnVk;
    this.btnSecondary = btnSecondary;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthRequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. false keeps the inflater from attaching, while a non-null
    // parent still lets it build layout params for the root. For example, inflate(inflater,
    // container, false) gives a root with container's params that stays detached until the caller
    // adds it.
    View root = inflater.inflate(R.layout.fragment_auth_request_otp, parent, false);
    // When attaching, the view is added here by hand. parent must then be non-null, since calling
    // addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthRequestOtpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was missing. The success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.content_state_view;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the top element would not be found here.
      StateViewGroup contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.layout_phone_mask;
      LinearLayout layoutPhoneMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneMask == null) {
        break missingId;
      }

      id = R.id.input_phone;
      PhoneMaskTextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.phone_input;
      PhoneMaskTextInputLayout phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.btn_request_otp;
      MaterialButton btnRequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestOtp == null) {
        break missingId;
      }

      id = R.id.request_code_button;
      ProgressButtonView requestCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (requestCodeButton == null) {
        break missingId;
      }

      id = R.id.text_or_enter_with;
      TextView textOrEnterWith = ViewBindings.findChildViewById(rootView, id);
      if (textOrEnterWith == null) {
        break missingId;
      }

      id = R.id.btn_vk;
      MaterialButton btnVk = ViewBindings.findChildViewById(rootView, id);
      if (btnVk == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast of rootView is where a root
      // of another type fails.
      return new FragmentAuthRequestOtpBinding((FrameLayout) rootView, contentStateView, scrollView, topSpace, imgBackground, layoutPhoneMask, inputPhone, phoneInput, composeView, btnRequestOtp, requestCodeButton, textOrEnterWith, btnVk, btnSecondary, bottomSpace);
    }
    // Turns the numeric id into its resource name so the message names the missing view. For
    // example, if request_code_button were removed from the layout, the name would end in
    // id/request_code_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
