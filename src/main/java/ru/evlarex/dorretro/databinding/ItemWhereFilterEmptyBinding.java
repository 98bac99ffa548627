/*
 * Binds item_where_filter_empty, whose root is a single TextView held in emptyText and returned by
 * getRoot. inflate inflates detached, adds the root to parent if asked, and binds by casting the
 * root.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_where_filter_empty.xml.
 */
public final class ItemWhereFilterEmptyBinding implements ViewBinding {
    @NonNull public final TextView emptyText;

    public ItemWhereFilterEmptyBinding(@NonNull TextView emptyText) {
        this.emptyText = emptyText;
    }

    /** Inflates item_where_filter_empty.xml, whose root is the text. */
    @NonNull
    public static ItemWhereFilterEmptyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // R is fully qualified because this file does not import it; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(ru.evlarex.dorretro.R.layout.item_where_filter_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWhereFilterEmptyBinding bind(@NonNull View rootView) {
        // ClassCastException if the root is not a TextView.
        return new ItemWhereFilterEmptyBinding((TextView) rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return emptyText;
    }
}
