package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot() always returns null here, so callers cannot attach this binding's root anywhere.
 */
public final class ItemCertificatesValidityBinding implements ViewBinding {

    // This binding keeps no root view.
    @Override
    public View getRoot() {
        return null;
    }
}
