/*
 * Watches the app bar's vertical offset and records in the view model's app bar params whether it
 * has moved more than 100 px from the expanded position, leaving the page index unchanged.
 */
package ru.evlarex.dorretro.presentation.clinic;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import ru.dorretro.core.ui.TabAppbarParams;

public final class ClinicAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Pixels the app bar must move from its expanded position before the flag is set; exactly 100
     * does not count because the comparison is strict.
     */
    private static final int OFFSET_THRESHOLD_PX = 100;

    public final ClinicActivity activity;

    public ClinicAppBarOffsetListener(ClinicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int DEFAULT_INDEX = ClinicActivity.DEFAULT_INDEX;
        ClinicActivity activity = this.activity;
        ClinicViewModel model = activity.getViewModel();
        // Offset is negative while collapsing, so its absolute value is compared; e.g. offset -120
        // against the 100 px threshold sets the flag.
        boolean offsetThresholdPassed = Math.abs(offset) > OFFSET_THRESHOLD_PX;
        MutableLiveData<TabAppbarParams> data = model.getAppbarParams();
        TabAppbarParams params = data.getValue();
        // Offset changes are ignored until the view model holds params; copy keeps the page index
        // and replaces only the threshold flag.
        if (params != null) {
            data.setValue(params.copy(params.getPageIndex(), offsetThresholdPassed));
        }
    }
}
