/*
 * Tells the points fragment's host listener that back was clicked, reading that listener through
 * the fragment's listenerLazy field on every click.
 */
package ru.evlarex.dorretro.presentation.points.certificates;

import android.view.View;

import kotlin.Lazy;

import ru.evlarex.dorretro.presentation.points.PointsListener;

public final class PointsClickListener implements View.OnClickListener {
    public final PointsFragment pointsFragment;

    public PointsClickListener(PointsFragment pointsFragment) {
        this.pointsFragment = pointsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((PointsListener) ((Lazy) this.pointsFragment.listenerLazy).getValue()).onBackClick();
    }
}
