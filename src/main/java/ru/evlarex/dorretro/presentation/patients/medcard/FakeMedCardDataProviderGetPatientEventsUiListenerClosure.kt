/*
 * Implements PatientEventsUiListener so that filter changes, conversation, reception and item
 * clicks, and retries are all accepted and ignored.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsUiListener

internal class FakeMedCardDataProviderGetPatientEventsUiListenerClosure : PatientEventsUiListener {
    override fun onFilterChanged() {}

    override fun onConversationClick(conversation: PatientEventUiModel.TelemedConversation) {}

    /**
     * position, the nullable id and isSelected are all dropped without being read.
     */
    override fun onItemClick(position: Int, id: Int?, isSelected: Boolean) {}

    override fun onRetry() {}

    override fun onReceptionClick(reception: PatientEventUiModel.Reception) {}
}
