/*
 * Binds item_section_article_article. inflate inflates the layout detached, adds the root to
 * parent if asked, and calls bind. bind requires a descendant with id title_text and returns it
 * with the LinearLayout root. When title_text is absent, bind throws a NullPointerException
 * carrying that id's full resource name.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_section_article_article.xml.
 */
public final class ItemSectionArticleArticleBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;

    @NonNull public final TextView titleText;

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

    @NonNull
    public static ItemSectionArticleArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so parent only supplies layout params; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_section_article_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionArticleArticleBinding bind(@NonNull View rootView) {
        // title_text is the only required child; findChildViewById returns null when no descendant
        // has that id.
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.title_text)));
        }
        // ClassCastException if the root is not a LinearLayout.
        return new ItemSectionArticleArticleBinding((LinearLayout) rootView, titleText);
    }
}
