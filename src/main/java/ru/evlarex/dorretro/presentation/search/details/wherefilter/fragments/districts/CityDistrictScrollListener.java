/*
 * Notifies the district contract through onListScrolled each time a scroll event changes the
 * vertical offset.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts;

import android.view.View;

import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.DistrictContract;

public final class CityDistrictScrollListener implements View.OnScrollChangeListener {
    public final CityDistrictFragment fragment;

    public CityDistrictScrollListener(CityDistrictFragment cityDistrictFragment) {
        this.fragment = cityDistrictFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only vertical movement counts. A move from Y 120 to 95 gives a delta of 25 and fires,
        // while equal old and new Y, or a purely horizontal scroll, fires nothing.
        if (Math.abs(scrollY - oldScrollY) > 0) {
            this.fragment.getDistrictContract().onListScrolled();
        }
    }
}
