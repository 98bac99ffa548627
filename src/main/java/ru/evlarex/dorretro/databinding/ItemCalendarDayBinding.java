package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemCalendarDayBinding implements ViewBinding {

    // This binding keeps no root view.
    @Override
    public View getRoot() {
        return null;
    }
}
