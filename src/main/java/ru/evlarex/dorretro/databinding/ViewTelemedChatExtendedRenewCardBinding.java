package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedChatExtendedRenewCardView;

/**
 * Binding for the extended renew card, which keeps the root view and the message text. The close
 * button is accepted by the constructor but not kept, so callers cannot reach it here.
 */
public final class ViewTelemedChatExtendedRenewCardBinding implements ViewBinding {
  @NonNull
  public final TelemedChatExtendedRenewCardView rootView;

  @NonNull
  public final TextView messageText;

  public ViewTelemedChatExtendedRenewCardBinding(
      @NonNull TelemedChatExtendedRenewCardView rootView, @NonNull MaterialButton closeButton,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
