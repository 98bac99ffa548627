package ru.dorretro.feature.settings.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is always null; callers must not use it as a view.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
