package ru.evlarex.dorretro.databinding;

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

    @NonNull public final TelemedChatOutdatedCardView cardView;

    /**
     * Keeps both the FrameLayout root and the card it wraps.
     */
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
}
