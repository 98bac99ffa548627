/*
 * Listener whose handlers all do nothing, so preview state can be built without reacting to clicks
 * or slot choices.
 */
package ru.evlarex.dorretro.presentation.telemed.time

class FakeChooseConnectionTimeUiListener : ChooseConnectionTimeUiListener {
    override fun onBack() {}

    override fun onClose() {}

    override fun onChatClick() {}

    override fun onSlotChosen(slot: DraftOperatorTimeSlotUiModel) {}
}
