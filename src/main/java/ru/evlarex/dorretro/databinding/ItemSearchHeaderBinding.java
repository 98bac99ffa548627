/*
 * Binds item_search_header, whose root is itself the title TextView, so inflate stores that one
 * view as both rootView and titleText. The three-argument inflate delegates to the two-argument
 * one and then adds the root to parent if asked.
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
 * Обёртка над раскладкой item_search_header.xml.
 */
public final class ItemSearchHeaderBinding implements ViewBinding {
    @NonNull public final TextView rootView;

    @NonNull public final TextView titleText;

    public ItemSearchHeaderBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemSearchHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        ItemSearchHeaderBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemSearchHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_header, parent, false);
        // A null root is reported as a NullPointerException with the message rootView rather than
        // failing later.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout root is not a TextView; the same object
        // is then passed as both root and title.
        TextView titleText = (TextView) root;
        return new ItemSearchHeaderBinding(titleText, titleText);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
