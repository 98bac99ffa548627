package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_telemed_chat_extended_renew_informer.xml.
 */
public final class ItemTelemedChatExtendedRenewInformerBinding implements ViewBinding {
    @NonNull public final FrameLayout rootLayout;

    @NonNull public final TextView informerText;

    /**
     * Keeps the FrameLayout root and the informer text it contains.
     */
    public ItemTelemedChatExtendedRenewInformerBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull TextView informerText) {
        this.rootLayout = rootLayout;
        this.informerText = informerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
