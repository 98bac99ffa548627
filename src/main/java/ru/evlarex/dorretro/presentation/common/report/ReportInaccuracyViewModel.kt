/*
 * Holds the state of the report form and sends the report. Construction logs an open event.
 * onSendClicked validates the text field and logs form_fail when the text is invalid. Otherwise,
 * if no request is pending, it builds a Report from the trimmed text and the doctor and clinic
 * ids, then collects the use case's flow in viewModelScope. Each emitted Result updates isLoading,
 * and on success also isSuccess and successEvent, with a form_submit log. On failure it sets a
 * non-blank ApiException message as the field error.
 */
package ru.evlarex.dorretro.presentation.common.report

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.InfoValidationRequestAnalytics
import ru.evlarex.domain.analytics.models.events.ReportInaccuracyAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.user.ReportInaccuracyUseCase
import ru.evlarex.domain.user.model.Report
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.ValidatorWrapper

@StabilityInferred(parameters = 0)
class ReportInaccuracyViewModel(
    validatorWrapper: ValidatorWrapper,
    val doctorId: Int?,
    val clinicId: Int?,
    val analyticParams: ReportInaccuracyAnalyticParams,
    val reportInaccuracyUseCase: ReportInaccuracyUseCase,
    val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * validate() decides whether sending proceeds, and text supplies the report body.
     */
    val formState = TextFieldState(validatorWrapper)

    /**
     * Starts false. It is set true before the request and back to false after each emitted result,
     * so it also blocks a second send while one is pending.
     */
    val isLoading = MutableLiveData(false)
    val isSuccess = MutableLiveData(false)

    /**
     * Empty until the first successful result. Each success posts a new Event wrapper.
     */
    val successEvent = MutableLiveData<Event<Unit>>()

    init {
        // The subpage entry is null when analyticParams has no subpage.
        val params = mapOf(
            "eventaction" to "open",
            "active_screen" to analyticParams.activeScreenType.value,
            "doctor_card_subpage" to analyticParams.doctorCardSubPage?.value,
            "doctor_id" to analyticParams.doctorId.positiveOrNull(),
            "clinic_id" to analyticParams.clinicId.positiveOrNull()
        )
        // Runs once per view model instance, at construction.
        analyticsLogger.logEvent(
            ReportInaccuracyAnalytics(
                "report_inaccuracy_button",
                AnalyticsSystemType.getSystemsForAmplitude(),
                params
            )
        )
    }

    fun onSendClicked() {
        val isValid = formState.validate()

        if (!isValid) {
            analyticsLogger.logEvent(
                InfoValidationRequestAnalytics(
                    mapOf(
                        "eventaction" to "form_fail",
                        "active_screen" to analyticParams.activeScreenType.value,
                        "doctor_card_subpage" to analyticParams.doctorCardSubPage?.value,
                        "doctor_id" to analyticParams.doctorId.positiveOrNull(),
                        "clinic_id" to analyticParams.clinicId.positiveOrNull(),
                        "after_call" to false
                    )
                )
            )
        }

        // A new request is sent only while no other one is in progress
        if (isValid && isLoading.value == false) {
            // Set before the use case is invoked, so a quick second tap sees true and sends
            // nothing.
            isLoading.value = true
            val report = Report(
                formState.text.value.trim(),
                doctorId,
                clinicId
            )

            // Collection is bound to viewModelScope and ends when the view model is cleared.
            reportInaccuracyUseCase(report)
                .onEach {
                    if (it.isSuccess) {
                        successEvent.value = Event(Unit)
                        isSuccess.value = true

                        analyticsLogger.logEvent(
                            InfoValidationRequestAnalytics(
                                mapOf(
                                    "eventaction" to "form_submit",
                                    "active_screen" to analyticParams.activeScreenType.value,
                                    "doctor_card_subpage" to analyticParams.doctorCardSubPage?.value,
                                    "doctor_id" to analyticParams.doctorId.positiveOrNull(),
                                    "clinic_id" to analyticParams.clinicId.positiveOrNull(),
                                    "after_call" to false
                                )
                            )
                        )
                    }

                    // Only server-side messages are shown as the field error
                    it.exceptionOrNull()?.let { throwable ->
                        (throwable as? ApiException)?.message.orEmpty().takeIf { error -> error.isNotBlank() }
                            ?.let { error -> formState.onErrorChange(error) }
                    }
                    // Reset after every emission, success or failure, so a failed send can be
                    // retried.
                    isLoading.value = false
                }
                .launchIn(viewModelScope)
        }
    }
}
