/*
 * Binds item_search_section, whose root is a single RecyclerView. The two-argument inflate
 * inflates it detached and stores that one list in both fields. The three-argument inflate adds it
 * to parent when asked. getRoot returns sectionList.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_search_section.xml.
 */
public final class ItemSearchSectionBinding implements ViewBinding {
    @NonNull public final RecyclerView sectionList;

    /**
     * The same object as sectionList when built by inflate.
     */
    @NonNull public final RecyclerView rootList;

    public ItemSearchSectionBinding(
            @NonNull RecyclerView sectionList,
            @NonNull RecyclerView rootList) {
        this.sectionList = sectionList;
        this.rootList = rootList;
    }

    @NonNull
    public static ItemSearchSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        ItemSearchSectionBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemSearchSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_section, parent, false);
        // A null root is reported as a NullPointerException with message rootView.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // ClassCastException if the root is not a RecyclerView; no child lookup happens because
        // the list is the whole layout.
        RecyclerView recyclerView = (RecyclerView) root;
        return new ItemSearchSectionBinding(recyclerView, recyclerView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return sectionList;
    }
}
