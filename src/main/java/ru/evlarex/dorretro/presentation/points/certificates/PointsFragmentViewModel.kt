package ru.evlarex.dorretro.presentation.points.certificates

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.presentation.points.PointsStartDest

class PointsFragmentViewModel(
    val startDest: PointsStartDest,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
    /**
     * Holds a result of any type, including null; it is never written from inside this class.
     */
    val resultLiveData: MutableLiveData<Any?> = MutableLiveData()
}
