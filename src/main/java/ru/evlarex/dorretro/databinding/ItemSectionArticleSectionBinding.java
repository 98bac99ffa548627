/*
 * Binds item_section_article_section, whose root is a single TextView. bind stores that view as
 * both titleText and subtitleText, and getRoot returns titleText. inflate inflates detached, adds
 * the root to parent when asked, and binds.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_section_article_section.xml.
 */
public final class ItemSectionArticleSectionBinding implements ViewBinding {
    @NonNull public final TextView titleText;

    /**
     * The same view as titleText when built by bind.
     */
    @NonNull public final TextView subtitleText;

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

    @NonNull
    public static ItemSectionArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives layout params without attaching; addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_section_article_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout is a single TextView: it is the root and carries the section name.
     */
    @NonNull
    public static ItemSectionArticleSectionBinding bind(@NonNull View rootView) {
        // ClassCastException if the root is not a TextView.
        TextView text = (TextView) rootView;
        return new ItemSectionArticleSectionBinding(text, text);
    }
}
