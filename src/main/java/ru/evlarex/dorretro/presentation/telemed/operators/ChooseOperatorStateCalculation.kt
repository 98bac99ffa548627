package ru.evlarex.dorretro.presentation.telemed.operators

import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

/**
 * The two derived values of the choose-operator state in one class; the index picks which one:
 * 0 is the text of the start-chat-with-any-doctor button, 1 is whether a chat can start at once
 * (some doctor of either list is on the current shift, the rule the view model's random choice
 * follows).
 */
internal class ChooseOperatorStateCalculation(
    private val index: Int,
    private val state: ChooseOperatorStateImpl,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        0 -> if (state.canStartChat) {
            UiText.StringResource(R.string.telemed_choose_operator_start_chat_random)
        } else {
            UiText.StringResource(R.string.telemed_choose_operator_choose_time_random)
        }
        else -> state.doctors.any { it.isCurrentShift } || state.tabs.any { it.isCurrentShift }
    }
}
