/*
 * Declares a ViewBinding for item_time_slot with no views and no inflate or bind methods.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_time_slot.xml.
 */
public final class ItemTimeSlotBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
