package ru.evlarex.dorretro.presentation.points.certificates

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.presentation.points.PointsStartDest

class PointsFragmentViewModel(
    val startDest: PointsStartDest,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
    /**
     * Refresh events for the tabs' screens; it is never written from inside this class.
     */
    val resultLiveData: MutableLiveData<Event<Unit>> = MutableLiveData()
}
