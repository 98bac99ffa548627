package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_title.xml.
 */
public final class ItemTitleBinding implements ViewBinding {
    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    /**
     * titleText doubles as the root.
     */
    public ItemTitleBinding(
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return titleText;
    }
}
