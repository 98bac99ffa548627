/*
 * Screen action callbacks; ChooseConnectionTimeStateImpl delegates them to a supplied
 * implementation.
 */
package ru.evlarex.dorretro.presentation.telemed.time

interface ChooseConnectionTimeUiListener {
	fun onBack()
	fun onClose()
	fun onSlotChosen(slot: DraftOperatorTimeSlotUiModel)
	fun onChatClick()
}
