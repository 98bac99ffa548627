package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_section_article_section.xml.
 */
public final class ItemSectionArticleSectionBinding implements ViewBinding {
    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    /**
     * titleText also serves as the root.
     */
    public ItemSectionArticleSectionBinding(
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
