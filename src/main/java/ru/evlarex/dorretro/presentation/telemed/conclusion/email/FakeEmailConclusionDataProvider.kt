/*
 * Holds two ready ui states, each from its own stub contract: one starts on the suggestion screen,
 * the other on the confirmation screen.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

public object FakeEmailConclusionDataProvider {
    /**
     * Each value is built once, when the object is first used.
     */
    public val provideSuggestReceivingConclusions: ReceiveConclusionsByEmailUiStateImpl =
        ReceiveConclusionsByEmailContractStub(ReceiveConclusionsByEmailScreenType.SUGGEST_RECEIVING_CONCLUSIONS).uiState

    public val provideReceiveConclusionsConfirmation: ReceiveConclusionsByEmailUiStateImpl =
        ReceiveConclusionsByEmailContractStub(ReceiveConclusionsByEmailScreenType.RECEIVE_CONCLUSIONS_CONFIRMATION).uiState

}
