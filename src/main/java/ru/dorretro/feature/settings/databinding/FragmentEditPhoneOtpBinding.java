/*
 * Binds the one-time code screen of the phone change flow: a ComposeView, the title, info and
 * error texts, the resend button and its timer text, all under a LinearLayout root. Both inflate
 * overloads end in bind, which resolves all six children by id or throws. A binding that bind
 * returns has every field non-null, so callers need no null checks.
 */
package ru.dorretro.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dorretro.feature.settings.R;

/**
 * View binding of R.layout.fragment_edit_phone_otp.
 */
public final class FragmentEditPhoneOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final TextView otpCodeTitle;

  @NonNull
  public final TextView otpCodeInfo;

  @NonNull
  public final TextView otpCodeError;

  @NonNull
  public final MaterialButton resendOtp;

  @NonNull
  public final TextView resendOtpTimer;

  /**
   * Only bind calls this constructor, with views it has already checked for null.
   */
  private FragmentEditPhoneOtpBinding(@NonNull LinearLayout rootView, @NonNull ComposeView compose, @NonNull TextView otpCodeTitle, @NonNull TextView otpCodeInfo, @NonNull TextView otpCodeError, @NonNull MaterialButton resendOtp, @NonNull TextView resendOtpTimer) {
    this.rootView = rootView;
    this.compose = compose;
    this.otpCodeTitle = otpCodeTitle;
    this.otpCodeInfo = otpCodeInfo;
    this.otpCodeError = otpCodeError;
    this.resendOtp = resendOtp;
    this.resendOtpTimer = resendOtpTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from
    // parent. With the one-argument inflate, parent is null and no such params are made.
    View root = inflater.inflate(R.layout.fragment_edit_phone_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneOtpBinding bind(@NonNull View rootView) {
    int id;
    // On success the block ends in a return, so the code after it runs only when a break was
    // taken.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants by id and returns null when
      // none matches. For example, a layout lacking otp_code_error breaks out at the fourth
      // lookup, and the exception then names otp_code_error.
      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.otp_code_title;
      TextView otpCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeTitle == null) {
        break missingId;
      }

      id = R.id.otp_code_info;
      TextView otpCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeInfo == null) {
        break missingId;
      }

      id = R.id.otp_code_error;
      TextView otpCodeError = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeError == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      MaterialButton resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.resend_otp_timer;
      TextView resendOtpTimer = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTimer == null) {
        break missingId;
      }

      return new FragmentEditPhoneOtpBinding((LinearLayout) rootView, compose, otpCodeTitle, otpCodeInfo, otpCodeError, resendOtp, resendOtpTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
