/*
 * Holds the tutorial's args, completion use case and analytics logger, and exposes events as the
 * LiveData that TutorialScreenshotHelper both writes and observes. getEventLabel maps each
 * ScreenshotArgs case to the label sent as share_type_content.
 */
package ru.evlarex.dorretro.presentation.tutorial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.tutorial.IsScreenshotTutorialCompletedUseCase

class TutorialScreenshotViewModel(
    private val screenshotArgs: ScreenshotArgs,
    val screenshotUseCase: IsScreenshotTutorialCompletedUseCase,
    val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    val events = MutableLiveData<Event<Unit>>()

    /**
     * The when is exhaustive over the sealed class, so a new ScreenshotArgs subtype will not
     * compile until it gets a label here.
     */
    fun getEventLabel() = when (screenshotArgs) {
        is ScreenshotArgs.ClinicArgs -> "clinic"
        is ScreenshotArgs.DoctorArgs -> "doctor"
        is ScreenshotArgs.PromoArgs -> "promo_card"
        is ScreenshotArgs.SelectionArgs -> {
            if (screenshotArgs.isPromoSelection) {
                "promo_selection"
            } else {
                "selection"
            }
        }
    }
}
