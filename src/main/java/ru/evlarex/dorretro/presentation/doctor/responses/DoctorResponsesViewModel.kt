package ru.evlarex.dorretro.presentation.doctor.responses

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.ResponseViewAnalytics
import ru.evlarex.domain.response.ToggleResponseLikeUseCase
import ru.evlarex.domain.response.clinicordoctor.GetPagedNestedResponsesUseCase
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesParams
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesSortType
import ru.evlarex.dorretro.presentation.response.list.BaseResponsesViewModel

class DoctorResponsesViewModel(
    val doctorId: Int,
    analyticsLogger: AnalyticsLogger,
    getPagedResponsesUseCase: GetPagedNestedResponsesUseCase,
    toggleResponseLikeUseCase: ToggleResponseLikeUseCase,
) : BaseResponsesViewModel(
    getPagedResponsesUseCase,
    toggleResponseLikeUseCase,
    GetPagedResponsesParams(clinicId = null, doctorId = doctorId, sort = GetPagedResponsesSortType.WITH_TEXT),
    analyticsLogger
) {
    /**
     * Called by the scroll listener with the last response seen; the index only grows, so scrolling
     * back up keeps the furthest one.
     */
    fun onScrolledToResponseItem(index: Int) {
        if (index > currentIndex) {
            currentIndex = index
        }
    }

    /**
     * The furthest response seen so far (-1 before any), for the scroll listener.
     */
    fun getLastKnownVisibleResponseItem(): Int = currentIndex

    /**
     * The view event fires once, when the screen is finally cleared, not on each scroll.
     */
    override fun onCleared() {
        // A negative index means no response was seen, so nothing is logged.
        if (currentIndex >= 0) {
            // Index is zero based, so +1 gives the number viewed: index 4 reports 5 responses.
            val analyticsEvent = ResponseViewAnalytics.createViewEvent(doctorId, null, currentIndex + 1)
            analyticsLogger.logEvent(analyticsEvent)
        }

        super.onCleared()
    }
}
