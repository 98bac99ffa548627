/*
 * Binds item_telemed_chat_extended_renew. The inflate overloads inflate the layout detached, add
 * the FrameLayout root to parent if asked, and pass it to bind. bind requires a
 * TelemedChatExtendedRenewCardView under id card_view and returns it with the root. When card_view
 * is absent, bind throws a NullPointerException with that id's full resource name.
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

import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedChatExtendedRenewCardView;

/**
 * Обёртка над раскладкой item_telemed_chat_extended_renew.xml.
 */
public final class ItemTelemedChatExtendedRenewBinding implements ViewBinding {
    @NonNull public final FrameLayout rootLayout;

    /**
     * Holds the view found under card_view.
     */
    @NonNull public final TelemedChatExtendedRenewCardView cardView;

    /**
     * The root and the renew card it holds.
     */
    public ItemTelemedChatExtendedRenewBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull TelemedChatExtendedRenewCardView cardView) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemTelemedChatExtendedRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelemedChatExtendedRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false; the explicit addView attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_telemed_chat_extended_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelemedChatExtendedRenewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block lets the null check break out with id set to card_view for the message.
      id = R.id.card_view;
      TelemedChatExtendedRenewCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      // ClassCastException if the root is not a FrameLayout.
      return new ItemTelemedChatExtendedRenewBinding((FrameLayout) rootView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the missing id into its full resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
