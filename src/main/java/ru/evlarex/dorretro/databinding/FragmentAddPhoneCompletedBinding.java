/*
 * Binds the screen that shows the result of adding a phone. The inflate overloads build the tree
 * and call bind. bind requires all five child views, the logo and error images and the title,
 * error text and done button, whichever result is shown. Fields are final and set once, and
 * getRoot returns the LinearLayout root.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Result of adding a phone: success or error.
 * Views are looked up by id under the root of R.layout.fragment_add_phone_completed.
 */
public final class FragmentAddPhoneCompletedBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot after bind has cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both the logo and the error image must exist in the layout; bind fails if either one is
   * missing.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final MaterialButton buttonDone;

  /**
   * Only bind calls this, and only after all five lookups have found a view.
   */
  private FragmentAddPhoneCompletedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull ImageView ivError, @NonNull TextView tvTitle, @NonNull TextView tvError, @NonNull MaterialButton buttonDone) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivError = ivError;
    this.tvTitle = tvTitle;
    this.tvError = tvError;
    this.buttonDone = buttonDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhoneCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and returns it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation; the view is added to it by hand
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_phone_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneCompletedBinding bind(@NonNull View rootView) {
    int id;
    // The id being looked up is kept in id at each step, so a break leaves it pointing at the
    // first missing view.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.button_done;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // Casts the root without a lookup; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentAddPhoneCompletedBinding((LinearLayout) rootView, ivLogo, ivError, tvTitle, tvError, buttonDone);
    }
    // getResourceName turns the stored numeric id into its readable package:id/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
