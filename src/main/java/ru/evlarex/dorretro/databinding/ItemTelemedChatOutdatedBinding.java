/*
 * Binds item_telemed_chat_outdated. The inflate overloads inflate the layout detached, add the
 * FrameLayout root to parent if asked, and pass it to bind. bind requires a
 * TelemedChatOutdatedCardView under id card_view and returns it with the root. When card_view is
 * absent, bind throws a NullPointerException with that id's full resource name.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import ru.evlarex.dorretro.R;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedChatOutdatedCardView;

/**
 * Обёртка над раскладкой item_telemed_chat_outdated.xml.
 */
public final class ItemTelemedChatOutdatedBinding implements ViewBinding {
    @NonNull public final FrameLayout rootLayout;

    /**
     * Holds the view found under card_view.
     */
    @NonNull public final TelemedChatOutdatedCardView cardView;

    public ItemTelemedChatOutdatedBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull TelemedChatOutdatedCardView cardView) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemTelemedChatOutdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelemedChatOutdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false; the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_telemed_chat_outdated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelemedChatOutdatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null lookup breaks out of the block with id still card_view for the message.
      id = R.id.card_view;
      TelemedChatOutdatedCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      // ClassCastException if the root is not a FrameLayout.
      return new ItemTelemedChatOutdatedBinding((FrameLayout) rootView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
