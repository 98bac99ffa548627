/*
 * Binds item_searched_article, whose inflated root is a single TextView. bind stores that view in
 * both titleText and dateText, and getRoot returns titleText. inflate inflates detached, adds the
 * root to parent when asked, then binds.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_searched_article.xml.
 */
public final class ItemSearchedArticleBinding implements ViewBinding {
    @NonNull public final TextView titleText;

    /**
     * The same TextView as titleText when built by bind.
     */
    @NonNull public final TextView dateText;

    public ItemSearchedArticleBinding(@NonNull TextView titleText, @NonNull TextView dateText) {
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return titleText;
    }

    @NonNull
    public static ItemSearchedArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent supply layout params while the explicit addView handles
        // attaching.
        View root = inflater.inflate(R.layout.item_searched_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout is a single TextView: the root shows the title with its highlighted part.
     */
    @NonNull
    public static ItemSearchedArticleBinding bind(@NonNull View rootView) {
        // ClassCastException if the root is not a TextView.
        TextView text = (TextView) rootView;
        return new ItemSearchedArticleBinding(text, text);
    }
}
