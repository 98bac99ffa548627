/*
 * Handles the result of saving a chat draft and chooses the next step. A failure becomes an error
 * message on categoryState. A success is routed by the current category's action. For DOCTOR and
 * CONCIERGE, it fetches the draft's connect-time information and picks, in priority order, a
 * slowing warning, a peak-hours screen, an operator chooser, or onDraftSaved. Every other action
 * goes straight to onDraftSaved. Each successful result ends in exactly one sendEvent or one
 * onDraftSaved call.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.coroutines.flow.first
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput
import ru.dorretro.core.ui.extensions.application
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class NavigatorViewModelSaveDraftClosure2(
    private val viewModel: NavigatorViewModel,
    private val onDraftSaved: (draftId: Int) -> Unit
) : suspend (Result<ChatDraft>) -> Unit {
    override suspend fun invoke(result: Result<ChatDraft>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            val errorMessage = UniversalErrorHandler.getErrorMessage(
                error,
                viewModel.application
            )
            viewModel.categoryState.value = UiEvent(UiText.Text(errorMessage))
        } else {
            // Only reached when exceptionOrNull returned null, so getOrThrow returns the draft
            // here.
            val draft = result.getOrThrow()
            val draftId = draft.id
            val conditionalActions = setOf(
                TelemedNavigatorAction.DOCTOR,
                TelemedNavigatorAction.CONCIERGE,
            )
            // If categoryData is null, the action is null and not in the set, so the draft id goes
            // directly to onDraftSaved.
            if (viewModel.categoryData?.action in conditionalActions) {
                // Suspends until the use case's flow emits its first value. After mapResultOrNull
                // the value can be null, and then both screen checks below fail and only the
                // predict check remains.
                val longConnectTimeNotification = viewModel.getDraftConnectTimeUseCase(draftId)
                    .mapResultOrNull()
                    .first()
                val conversationNotification =
                    longConnectTimeNotification?.conversationLongConnectTimeScreen
                val slowingWarningNotification =
                    longConnectTimeNotification?.slowingWarningScreen
                // The slowing warning takes priority whenever its screen is present, whatever
                // shouldShowScreen says. The explicit null check on longConnectTimeNotification
                // lets its fields be read without safe calls.
                if (longConnectTimeNotification != null && slowingWarningNotification != null) {
                    viewModel.sendEvent(
                        NavigatorUiEvent.SlowingWarning(
                            SlowingWarningInput(
                                screenInfo = slowingWarningNotification,
                                draftId = draftId,
                                showExtendedSubscriptionButton = longConnectTimeNotification.showExtendedSubscriptionButton
                            )
                        )
                    )
                } else {
                    // The peak-hours screen needs shouldShowScreen to be true and a conversation
                    // screen to be present. For example, shouldShowScreen true with a null
                    // conversationLongConnectTimeScreen falls through to the predict check.
                    // predictTime is null when predict is null.
                    if (
                        longConnectTimeNotification?.shouldShowScreen == true &&
                        conversationNotification != null
                    ) {
                        viewModel.sendEvent(
                            NavigatorUiEvent.PeakHours(
                                PeakHoursInput(
                                    screenInfo = conversationNotification,
                                    draftId = draftId,
                                    showExtendedSubscriptionButton = longConnectTimeNotification.showExtendedSubscriptionButton,
                                    showConnectLaterButton =
                                    longConnectTimeNotification.showConnectLaterButton,
                                    predictTime = longConnectTimeNotification.predict?.predictTime
                                )
                            )
                        )
                    } else {
                        // The operator chooser is shown only when the draft asks for a prediction
                        // and has a speciality; otherwise the draft id goes to onDraftSaved.
                        if (
                            draft.shouldShowPredict &&
                            draft.speciality != null
                        ) {
                            viewModel.sendEvent(
                                NavigatorUiEvent.ChooseOperator(
                                    ChooseOperatorInput(
                                        draftId = draftId
                                    )
                                )
                            )
                        } else {
                            onDraftSaved(draftId)
                        }
                    }
                }
            } else {
                onDraftSaved(draftId)
            }
        }
    }
}
