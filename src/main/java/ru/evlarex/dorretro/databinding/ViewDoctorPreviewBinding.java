/*
 * Implements ViewBinding with no fields; getRoot returns null on every call.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewDoctorPreviewBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
