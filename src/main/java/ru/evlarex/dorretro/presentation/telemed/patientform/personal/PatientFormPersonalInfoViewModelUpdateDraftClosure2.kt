/*
 * Handles the result of a chat draft update. A successful draft may trigger a connect time lookup,
 * and in order of precedence the result opens a slowing warning, peak hours, or operator choice
 * screen, or else hands the draft id to onResult. A failure is posted as a UI event, and busy is
 * switched off after either outcome.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import kotlinx.coroutines.flow.firstOrNull
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.ChooseOperator
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.PeakHours
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.SlowingWarning
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput
import ru.dorretro.core.ui.model.UiEvent

internal class PatientFormPersonalInfoViewModelUpdateDraftClosure2(
    private val viewModel: PatientFormPersonalInfoViewModel,
    private val checkConnectTime: Boolean,
    private val onResult: (Int) -> Unit,
) : suspend (Result<ChatDraft>) -> Unit {
    override suspend fun invoke(value: Result<ChatDraft>) {
        with(viewModel) {
            if (value.isSuccess) {
                val draft = value.getOrThrow()
                // With checkConnectTime false no lookup is made, so all three screen branches are
                // skipped and onResult always receives the draft id. getOrThrow above cannot
                // throw, since isSuccess was checked first.
                val draftConnectTimeData = if (!checkConnectTime) {
                    null
                } else {
                    // Only the first emission is used; a flow that completes without emitting
                    // gives null, which falls through to the later branches.
                    getDraftConnectTimeUseCase(draft.id).mapResultOrNull().firstOrNull()
                }
                val slowingWarningData = draftConnectTimeData?.slowingWarningScreen
                val longWaitData = draftConnectTimeData?.conversationLongConnectTimeScreen
                // The second null check follows from the first, but it lets draftConnectTimeData
                // be smart-cast for the subscription flag. This branch ignores shouldShowScreen.
                if (slowingWarningData != null && draftConnectTimeData != null) {
                    val input = SlowingWarningInput(
                        screenInfo = slowingWarningData,
                        draftId = draft.id,
                        showExtendedSubscriptionButton = draftConnectTimeData.showExtendedSubscriptionButton,
                    )
                    navigate(SlowingWarning(input))
                } else if (
                    draftConnectTimeData != null &&
                    draftConnectTimeData.shouldShowScreen &&
                    longWaitData != null
                ) {
                    val input = PeakHoursInput(
                        screenInfo = longWaitData,
                        draftId = draft.id,
                        showExtendedSubscriptionButton = draftConnectTimeData.showExtendedSubscriptionButton,
                        showConnectLaterButton = draftConnectTimeData.showConnectLaterButton,
                        predictTime = draftConnectTimeData.predict?.predictTime,
                    )
                    navigate(PeakHours(input))
                } else if (
                    isSaveInProgress &&
                    draft.speciality != null &&
                    checkConnectTime
                ) {
                    // Reached only when neither connect-time screen applies, a save is in
                    // progress, the draft has a speciality, and the check was requested.
                    val input = ChooseOperatorInput(draftId = draft.id)
                    navigate(ChooseOperator(input))
                } else {
                    onResult(draft.id)
                }
            }
            // exceptionOrNull is null after success, so no event is posted then. Busy is cleared
            // on every path, after any navigate call.
            value.exceptionOrNull()?.let { state._event.value = UiEvent(it) }
            state.setBusy(false)
        }
    }
}
