/*
 * Implements the contract without a real owner. It builds its own ui state, bound to itself and to
 * an empty SavedStateHandle. It ignores close and email edits, and a send switches the state to
 * the confirmation screen.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.lifecycle.SavedStateHandle

import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination

internal class ReceiveConclusionsByEmailContractStub(
    initialScreenType: ReceiveConclusionsByEmailScreenType,
) : ReceiveConclusionsByEmailContract {
    val uiState: ReceiveConclusionsByEmailUiStateImpl =
        ReceiveConclusionsByEmailUiStateImpl(SavedStateHandle(), this, initialScreenType)

    public override val startDestination: ConclusionsByEmailStartDestination =
        ConclusionsByEmailStartDestination.EXPRESS_RATING

    public override fun onEmailChanged(email: String) {
        return
    }

    public override fun onClose() {
        return
    }

    /**
     * The address is ignored, and only the screen type changes.
     */
    public override fun onSendConclusionsByEmail(email: String) {
        uiState.screenType = ReceiveConclusionsByEmailScreenType.RECEIVE_CONCLUSIONS_CONFIRMATION
    }

}
