package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_where_filter_empty.xml.
 */
public final class ItemWhereFilterEmptyBinding implements ViewBinding {
    @NonNull public final TextView emptyText;

    /**
     * The empty-state text is the entire layout.
     */
    public ItemWhereFilterEmptyBinding(@NonNull TextView emptyText) {
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return emptyText;
    }
}
