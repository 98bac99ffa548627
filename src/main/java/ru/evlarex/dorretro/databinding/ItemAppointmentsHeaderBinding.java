package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot() always returns null here, so callers cannot add this binding's root to a parent or use
 * it as an item view.
 */
public final class ItemAppointmentsHeaderBinding implements ViewBinding {

    // This binding keeps no root view.
    @Override
    public View getRoot() {
        return null;
    }
}
