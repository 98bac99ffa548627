/*
 * Reacts to app bar offset changes on the doctor screen by recomputing one boolean in the view
 * model's TabAppbarParams. The flag is true while the absolute offset is strictly greater than the
 * threshold held in the activity's lazyState.
 */
package ru.evlarex.dorretro.presentation.doctor;

import androidx.lifecycle.MediatorLiveData;

import com.google.android.material.appbar.AppBarLayout;

import ru.dorretro.core.ui.TabAppbarParams;

public final class DoctorActivityOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final DoctorActivity activity;

    public DoctorActivityOffsetListener(DoctorActivity doctorActivity) {
        this.activity = doctorActivity;
    }

    @Override
    public final void a(int i) {
        TabAppbarParams copy$default;
        int i2 = DoctorActivity.staticMarker;
        DoctorActivity this_with = this.activity;
        DoctorViewModel doctorViewModel = this_with.getDoctorViewModel();
        // For example, with a threshold of 120, an offset of -150 gives 150 > 120, so true. An
        // offset of -120 gives false, because the comparison is strict.
        boolean z = Math.abs(i) > ((Number) this_with.lazyState.getValue()).intValue();
        MediatorLiveData mediatorLiveData = doctorViewModel.appbarParamsLiveData;
        TabAppbarParams tabAppbarParams = (TabAppbarParams) mediatorLiveData.getValue();
        // Params are only rewritten when they already exist. A null value stays null, and the copy
        // replaces just the flag while keeping the other fields.
        if (tabAppbarParams != null) {
            copy$default = TabAppbarParams.copy$default(tabAppbarParams, 0, z, 1);
            mediatorLiveData.setValue(copy$default);
        }
    }
}
