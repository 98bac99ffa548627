/*
 * Handles clicks on the doctor search details screen, with the branch chosen by the integer type
 * fixed at construction. Type 0 builds filter parameters from the view model's clinic and its
 * current filter, then passes them to the activity's filterLauncher. Any other type calls into the
 * result of the activity's u1().
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details;

import android.view.View;

import ru.evlarex.domain.common.model.Clinic;
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchFilterParams;

public final class SearchDetailsDoctorsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Type 0 is the filter branch, and any other value, such as 1
     * or -1, takes the default branch.
     */
    public final int type;
    public final SearchDetailsDoctorsActivity activity;

    public SearchDetailsDoctorsClickListener(SearchDetailsDoctorsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchDetailsDoctorsActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    // Opens the filter screen for the current clinic, if it is loaded
                    int stability = SearchDetailsDoctorsActivity.stability;
                    Clinic clinic = (Clinic) activity.getViewModel().clinic.d();
                    // A click made before the clinic value is set does nothing, because the launch
                    // is skipped when the clinic is null.
                    if (clinic != null) {
                        SearchFilterParams params = new SearchFilterParams(clinic, activity.getViewModel().filter);
                        activity.filterLauncher.a(params);
                    }
                    return;
                }
            default:
                {
                    // Navigates back
                    int stability = SearchDetailsDoctorsActivity.stability;
                    activity.u1().d();
                    return;
                }
        }
    }
}
