/*
 * Handles the result of a draft update and picks the next screen. On success, and only when a chat
 * connection is requested, it loads connect-time data for the draft. It then sends the slowing
 * warning, peak hours or operator chooser, or hands the draft id to onSuccess. A failure becomes a
 * message event, and loading is cleared at the end in every case.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import kotlinx.coroutines.flow.first
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput
import ru.dorretro.core.ui.model.UiEvent

internal class PatientFormMeasurementsViewModelUpdateDraftClosure2(
    private val viewModel: PatientFormMeasurementsViewModel,
    private val isNeedToConnectChat: Boolean,
    private val onSuccess: (Int) -> Unit,
) : suspend (Result<ChatDraft>) -> Unit {

    override suspend fun invoke(result: Result<ChatDraft>) {
        val draft = result.getOrNull()
        if (draft != null) {
            val connectTimeData = if (isNeedToConnectChat) {
                // This takes only the first emission of the connect-time flow. A null result
                // follows the same path as skipping the fetch, going straight to the
                // operator/onSuccess check.
                viewModel.getDraftConnectTimeUseCase(draft.id).mapResultOrNull().first()
            } else {
                null
            }

            val longWaitTimeScreen = connectTimeData?.conversationLongConnectTimeScreen
            val slowingWarningScreen = connectTimeData?.slowingWarningScreen

            // The slowing warning takes precedence: when both screens are present, only the
            // warning is sent and peak hours is skipped.
            if (connectTimeData != null && slowingWarningScreen != null) {
                val input = SlowingWarningInput(
                    screenInfo = slowingWarningScreen,
                    draftId = draft.id,
                    showExtendedSubscriptionButton = connectTimeData.showExtendedSubscriptionButton,
                )
                viewModel.sendEvent(PatientFormMeasurementsUiEvent.SlowingWarning(input))
            } else if (connectTimeData?.shouldShowScreen == true && longWaitTimeScreen != null) {
                val input = PeakHoursInput(
                    screenInfo = longWaitTimeScreen,
                    draftId = draft.id,
                    showExtendedSubscriptionButton = connectTimeData.showExtendedSubscriptionButton,
                    showConnectLaterButton = connectTimeData.showConnectLaterButton,
                    predictTime = connectTimeData.predict?.predictTime,
                )
                viewModel.sendEvent(PatientFormMeasurementsUiEvent.PeakHours(input))
            } else {
                // All three conditions must hold. For example, an active subscription with a
                // speciality but isNeedToConnectChat false goes to onSuccess.
                if (viewModel.isSubscriptionActive && draft.speciality != null && isNeedToConnectChat) {
                    val input = ChooseOperatorInput(draftId = draft.id)
                    viewModel.sendEvent(PatientFormMeasurementsUiEvent.ChooseOperator(input))
                } else {
                    onSuccess(draft.id)
                }
            }
        }
        // This is reached after the success branch too, but a Result holds either a value or an
        // exception, so only one of the two paths acts.
        result.exceptionOrNull()?.let { error ->
            viewModel.state.messageEvent = UiEvent(error)
        }
        viewModel.state.setLoading(false)
    }
}
