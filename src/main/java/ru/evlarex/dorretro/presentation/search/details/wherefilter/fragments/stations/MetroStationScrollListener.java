/*
 * Notifies the stations contract through onListScrolled each time a scroll event changes the
 * vertical offset.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations;

import android.view.View;

import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.StationsContract;

public final class MetroStationScrollListener implements View.OnScrollChangeListener {
    public final MetroStationFragment fragment;

    public MetroStationScrollListener(MetroStationFragment metroStationFragment) {
        this.fragment = metroStationFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only vertical movement counts. A move from Y 40 to 60 gives a delta of 20 and fires,
        // while equal old and new Y, or a purely horizontal scroll, fires nothing.
        if (Math.abs(scrollY - oldScrollY) > 0) {
            this.fragment.getContract().onListScrolled();
        }
    }
}
