package ru.evlarex.dorretro.presentation.clinic.responses

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.ResponseInfoAnalytics
import ru.evlarex.domain.analytics.models.events.ResponseViewAnalytics
import ru.evlarex.domain.common.model.ResponseStateCode
import ru.evlarex.domain.response.ToggleResponseLikeUseCase
import ru.evlarex.domain.response.clinicordoctor.GetPagedNestedResponsesUseCase
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesParams
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesSortType
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.dorretro.presentation.common.utils.FeedbackResponseUtils
import ru.evlarex.dorretro.presentation.response.list.BaseResponsesViewModel

class ClinicResponsesViewModel(
    private val clinicId: Int,
    analyticsLogger: AnalyticsLogger,
    getPagedResponsesUseCase: GetPagedNestedResponsesUseCase,
    toggleResponseLikeUseCase: ToggleResponseLikeUseCase,
) : BaseResponsesViewModel(
    getPagedResponsesUseCase,
    toggleResponseLikeUseCase,
    GetPagedResponsesParams(clinicId = clinicId, sort = GetPagedResponsesSortType.WITH_TEXT),
    analyticsLogger,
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
     * Logs a tap on the state of [response] (moderation, rejection...), whose code is [code].
     */
    fun sendInfoResponseEvent(response: Response, code: ResponseStateCode) {
        val analyticsEvent = ResponseInfoAnalytics.createClickEvent(
            FeedbackResponseUtils.stateToKey(code),
            response.id,
            clinicId = response.clinic?.id,
            doctorId = response.doctor?.id,
        )
        analyticsLogger.logEvent(analyticsEvent)
    }

    /**
     * A negative index means no response was viewed, so no view event is logged in that case.
     */
    override fun onCleared() {
        if (currentIndex >= 0) {
            // The reported index is 1-based
            val analytics = ResponseViewAnalytics.createViewEvent(
                clinicId = clinicId,
                responseCounter = currentIndex + 1,
            )
            analyticsLogger.logEvent(analytics)
        }
        // Runs after the event is logged, so the base class is still intact while the analytics
        // call reads it.
        super.onCleared()
    }
}
