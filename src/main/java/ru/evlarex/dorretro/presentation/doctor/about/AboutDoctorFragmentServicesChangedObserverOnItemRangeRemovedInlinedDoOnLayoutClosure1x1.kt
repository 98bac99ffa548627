/*
 * Waits for the next layout pass of a view and then calls refresh exactly once, because the
 * listener unregisters itself on that first callback.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import android.view.View

class AboutDoctorFragmentServicesChangedObserverOnItemRangeRemovedInlinedDoOnLayoutClosure1x1(
    val refresh: () -> Unit,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing before refresh keeps a layout triggered by refresh from calling it again.
        view.removeOnLayoutChangeListener(this)
        refresh()
    }
}
