/*
 * Declares a ViewBinding for item_search_options that holds no views and offers no inflate or
 * bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_search_options.xml.
 */
public final class ItemSearchOptionsBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
