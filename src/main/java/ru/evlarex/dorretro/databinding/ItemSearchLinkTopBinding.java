package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_search_link_top.xml.
 */
public final class ItemSearchLinkTopBinding implements ViewBinding {
    @NonNull public final TextView titleText;

    @NonNull public final TextView linkText;

    /**
     * getRoot returns titleText, so the title view is treated as the layout root.
     */
    public ItemSearchLinkTopBinding(@NonNull TextView titleText, @NonNull TextView linkText) {
        this.titleText = titleText;
        this.linkText = linkText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return titleText;
    }
}
