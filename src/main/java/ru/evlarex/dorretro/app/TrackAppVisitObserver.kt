/*
 * Counts an app visit each time the observed lifecycle owner reaches the started state, after the
 * default onStart runs.
 */
package ru.evlarex.dorretro.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.evlarex.domain.rateapp.VisitsInteractor

class TrackAppVisitObserver(
    private val visitsInteractor: VisitsInteractor,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        visitsInteractor.registerVisit()
    }
}
