package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_section_article_article.xml.
 */
public final class ItemSectionArticleArticleBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;

    @NonNull public final TextView titleText;

    /**
     * Holds the root and one title child; nothing is looked up here.
     */
    public ItemSectionArticleArticleBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
