/*
 * Finds the message text and the action button inside an outdated-chat card view and keeps them
 * alongside the card, which acts as root. inflate fills the given parent with the layout's views
 * and then binds that parent, so the parent has to be the card view itself.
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
import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedChatOutdatedCardView;

/**
 * Binding of view_telemed_chat_outdated_card.xml, a merge layout inflated into its TelemedChatOutdatedCardView.
 */
public final class ViewTelemedChatOutdatedCardBinding implements ViewBinding {
  @NonNull
  public final TelemedChatOutdatedCardView rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton actionBtn;

  public ViewTelemedChatOutdatedCardBinding(@NonNull TelemedChatOutdatedCardView rootView,
      @NonNull TextView messageText, @NonNull MaterialButton actionBtn) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.actionBtn = actionBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTelemedChatOutdatedCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent the inflater attaches the new views to it, so bind finds them under
    // parent.
    inflater.inflate(R.layout.view_telemed_chat_outdated_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTelemedChatOutdatedCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, message text first; the first null breaks out with id still holding
    // that view's id.
    missingId: {
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.action_btn;
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      return new ViewTelemedChatOutdatedCardBinding((TelemedChatOutdatedCardView) rootView, messageText, actionBtn);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text;
    // for example, a missing action button reports its action_btn entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
