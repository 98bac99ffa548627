/*
 * Holds a TextView that is the entire item_response_text layout; it is built only through the
 * constructor, and getRoot returns that TextView.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_response_text.xml.
 */
public final class ItemResponseTextBinding implements ViewBinding {
    @NonNull public final TextView rootView;

    public ItemResponseTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
