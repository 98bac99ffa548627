package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_searched_article.xml.
 */
public final class ItemSearchedArticleBinding implements ViewBinding {
    @NonNull public final TextView titleText;

    @NonNull public final TextView dateText;

    /**
     * The title view doubles as the root returned by getRoot.
     */
    public ItemSearchedArticleBinding(@NonNull TextView titleText, @NonNull TextView dateText) {
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return titleText;
    }
}
