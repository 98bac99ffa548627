/*
 * Callbacks the events screen raises for filter changes, retries and taps on list entries.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

interface PatientEventsUiListener {

    fun onFilterChanged()

    fun onRetry()

    /**
     * PatientEventsStateImpl.onVisitedClick forwards its visited answer here as showButton and its
     * receptionId as code.
     */
    fun onItemClick(id: Int, code: Int?, showButton: Boolean)

    fun onReceptionClick(item: PatientEventUiModel.Reception)

    fun onConversationClick(item: PatientEventUiModel.TelemedConversation)
}
