/*
 * Looks up the message text and renew button inside a renew card view and wraps them, with the
 * card as root. inflate adds the layout's views to the given parent and then binds that same
 * parent, so the parent must be the card view. bind fails fast, naming the resource of the first
 * child it cannot find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedChatExtendedRenewCardView;

/**
 * Binding of view_telemed_chat_extended_renew_card.xml, a merge layout inflated into its TelemedChatExtendedRenewCardView.
 */
public final class ViewTelemedChatExtendedRenewCardBinding implements ViewBinding {
  @NonNull
  public final TelemedChatExtendedRenewCardView rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton renewButton;

  public ViewTelemedChatExtendedRenewCardBinding(@NonNull TelemedChatExtendedRenewCardView rootView,
      @NonNull TextView messageText, @NonNull MaterialButton renewButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.renewButton = renewButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTelemedChatExtendedRenewCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Passing parent as root attaches the inflated children to it, which is why bind can then
    // search parent itself.
    inflater.inflate(R.layout.view_telemed_chat_extended_renew_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTelemedChatExtendedRenewCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still names the view that
    // was not found.
    missingId: {
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.renew_button;
      MaterialButton renewButton = ViewBindings.findChildViewById(rootView, id);
      if (renewButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a TelemedChatExtendedRenewCardView, even when
      // both children were found.
      return new ViewTelemedChatExtendedRenewCardBinding((TelemedChatExtendedRenewCardView) rootView, messageText, renewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
