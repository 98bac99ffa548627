/*
 * Binds the phone entry screen of the phone change flow: the back button, the content column, the
 * masked phone input, the button that requests a code and a progress bar, all under a
 * CoordinatorLayout root. inflate creates the layout and calls bind. bind finds each child by id
 * and either returns a binding with every view filled or throws, naming the first id it could not
 * find. The root is also exposed as coordinator.
 */
package ru.dorretro.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dorretro.core.ui.view.PhoneMaskTextInputLayout;
import ru.dorretro.feature.settings.R;

/**
 * View binding of R.layout.fragment_edit_phone_request_otp (the phone change request screen).
 */
public final class FragmentEditPhoneRequestOtpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PhoneMaskTextInputLayout phoneInput;

  @NonNull
  public final MaterialButton requestOtpBtn;

  @NonNull
  public final ProgressBar progress;

  /**
   * Every argument is a view that bind has already found. The root appears twice, as rootView
   * behind getRoot and as coordinator.
   */
  private FragmentEditPhoneRequestOtpBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinator, @NonNull ImageButton backButton, @NonNull LinearLayout layoutContent, @NonNull PhoneMaskTextInputLayout phoneInput, @NonNull MaterialButton requestOtpBtn, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.backButton = backButton;
    this.layoutContent = layoutContent;
    this.phoneInput = phoneInput;
    this.requestOtpBtn = requestOtpBtn;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type is CoordinatorLayout, narrower than the View that ViewBinding declares, so
    // callers get CoordinatorLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneRequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneRequestOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is used directly to add the view, so it must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_edit_phone_request_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneRequestOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of another type fails with ClassCastException before
      // any child lookup.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.phone_input;
      PhoneMaskTextInputLayout phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.request_otp_btn;
      MaterialButton requestOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestOtpBtn == null) {
        break missingId;
      }

      // progress is the last lookup: if it alone is missing, the exception names progress even
      // though the four earlier views were found.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentEditPhoneRequestOtpBinding((CoordinatorLayout) rootView, coordinator, backButton, layoutContent, phoneInput, requestOtpBtn, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
