package ru.evlarex.dorretro.databinding;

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
     * cardView is accepted but not stored, so only the root is reachable through this binding.
     */
    public ItemTelemedChatExtendedRenewBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull TelemedChatExtendedRenewCardView cardView) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
