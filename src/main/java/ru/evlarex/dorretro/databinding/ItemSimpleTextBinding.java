package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_simple_text.xml.
 */
public final class ItemSimpleTextBinding implements ViewBinding {
    @NonNull public final TextView titleText;

    @NonNull public final TextView bodyText;

    /**
     * titleText is returned as the root.
     */
    public ItemSimpleTextBinding(@NonNull TextView titleText, @NonNull TextView bodyText) {
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return titleText;
    }
}
