/*
 * Holds the views of the push-notifications card for direct access: the card view that serves as
 * root and its message text, with getRoot handing back that card.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedPushNotificationsCardView;

public final class ViewPushNotificationsBinding implements ViewBinding {
  @NonNull
  public final TelemedPushNotificationsCardView rootView;

  @NonNull
  public final TextView messageText;

  public ViewPushNotificationsBinding(@NonNull TelemedPushNotificationsCardView rootView,
      @NonNull MaterialButton closeButton, @NonNull MaterialButton message,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the card view itself, so callers reach the whole layout through this one root.
    return rootView;
  }
}
