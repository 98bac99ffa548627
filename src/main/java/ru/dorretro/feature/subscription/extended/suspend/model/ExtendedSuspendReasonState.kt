/*
 * Keeps one suspend reason's checkbox and comment as Compose state, and reports each check change
 * to its owner through a callback. Unchecking also clears the comment, so answer then carries
 * empty text.
 */
package ru.dorretro.feature.subscription.extended.suspend.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import ru.evlarex.domain.payments.model.ExtendedSuspendReason
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonAnswer

internal class ExtendedSuspendReasonState(
    val reason: ExtendedSuspendReason,
    private val onReasonCheckedChange: (ExtendedSuspendReason, Boolean) -> Unit,
) {
    /**
     * Compose state, so writing it recomposes whatever reads isChecked.
     */
    val checkedState: MutableState<Boolean> = mutableStateOf(false)
    val isChecked: Boolean
        get() = checkedState.value

    val reasonText: MutableState<String> = mutableStateOf("")

    // The answer sent for this reason: its id and text with the typed comment.
    val answer: ExtendedSuspendReasonAnswer
        get() = ExtendedSuspendReasonAnswer(reason.id, reason.text, reasonText.value)

    fun onCheckedChange(newChecked: Boolean) {
        checkedState.value = newChecked

        // Wipes the typed comment when unchecked, so checking again starts with an empty field.
        if (!newChecked) {
            reasonText.value = ""
        }

        // Runs after both state writes, so the callback sees the updated isChecked and reasonText.
        onReasonCheckedChange(reason, newChecked)
    }
}
