/*
 * A view binding with no fields, inflate or bind methods; getRoot returns null.
 */
package ru.dorretro.core.ui.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class BottomNavigationViewBadgeNewBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
