/*
 * Keeps typed references into an inflated fragment_feedback_notification tree. inflate creates the
 * tree and calls bind, which resolves the three child views and builds the binding. A missing view
 * ends bind with a NullPointerException.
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
 * Binding for fragment_feedback_notification.xml: a FrameLayout root with contentLayout, btnAllow, btnNotNotify.
 */
public final class FragmentFeedbackNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final MaterialButton btnNotNotify;

  private FragmentFeedbackNotificationBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull MaterialButton btnAllow, @NonNull MaterialButton btnNotNotify) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.btnAllow = btnAllow;
    this.btnNotNotify = btnNotNotify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. A true attachToParent with a null parent fails
    // at the addView call below.
    View root = inflater.inflate(R.layout.fragment_feedback_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; the first one missing aborts with an error naming it.
   */
  @NonNull
  public static FragmentFeedbackNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and is left at the failing id when the block is exited by
    // break.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.btn_allow;
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when content_layout and btn_allow were both
      // found.
      id = R.id.btn_not_notify;
      MaterialButton btnNotNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNotify == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new FragmentFeedbackNotificationBinding((FrameLayout) rootView, contentLayout, btnAllow, btnNotNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
