/*
 * View binding with no fields or views; getRoot always returns null.
 */
package ru.dorretro.feature.settings.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingsBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
