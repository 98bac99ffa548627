/*
 * Wraps the certificate notification layout's content container and its two buttons in typed
 * fields. inflate builds the view tree from R.layout.fragment_certificate_notification and hands
 * its root to bind. bind looks up the three children in order and throws at the first one missing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_certificate_notification: the views its code looks up, by id.
 */
public final class FragmentCertificateNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentCertificateNotificationBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull MaterialButton continueButton, @NonNull MaterialButton backButton) {
    this.rootView = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_certificate_notification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view decides the message. If both continue_button and back_button were
    // absent, only continue_button is reported because it is checked first.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new FragmentCertificateNotificationBinding((FrameLayout) rootView, content, continueButton, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
