/*
 * Holds typed references to the back and share images of a toolbar layout. The inflate methods
 * build the layout and delegate to bind, which also accepts a view tree created elsewhere. bind
 * looks up the back image first and then the share image, and builds the holder only when both
 * exist. Otherwise it throws, naming the first id it missed.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding for layout_toolbar_share: the views its code looks up, by id.
 */
public final class LayoutToolbarShareBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  private LayoutToolbarShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while the false flag holds off attachment. The
    // addView below attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_toolbar_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarShareBinding bind(@NonNull View rootView) {
    int id;
    // If back_button is present but share_button is not, the second break leaves id at
    // R.id.share_button and the error names it.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new LayoutToolbarShareBinding((LinearLayout) rootView, backButton, shareButton);
    }
    // The id is converted to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
