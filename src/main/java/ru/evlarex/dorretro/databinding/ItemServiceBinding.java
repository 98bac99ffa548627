/*
 * Declares a ViewBinding for item_service with no views and no inflate or bind methods.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_service.xml.
 */
public final class ItemServiceBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
