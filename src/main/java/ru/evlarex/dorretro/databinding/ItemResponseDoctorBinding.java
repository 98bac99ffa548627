/*
 * Holds the ResponseDoctorView that is the whole item_response_doctor layout. There is no inflate
 * or bind here, so callers build it with the constructor, and getRoot returns that same view.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.response.view.ResponseDoctorView;

/**
 * Обёртка над раскладкой item_response_doctor.xml.
 */
public final class ItemResponseDoctorBinding implements ViewBinding {
    @NonNull public final ResponseDoctorView rootView;

    public ItemResponseDoctorBinding(@NonNull ResponseDoctorView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
