/*
 * Turns each domain suspend reason into a Compose-observable row model. Every row owns its own
 * checked flag, starting unchecked, and a row that takes a comment also owns a comment text that
 * starts empty.
 */
package ru.dorretro.feature.subscription.suspend.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.payments.model.SuspendReason

/**
 * One reason on the suspend screen; a reason that asks for a comment also holds the typed text.
 */
@Stable
sealed class SuspendReasonUiModel(
    val id: Int,
    val text: String,
) {
    /**
     * Writes go through setChecked or this field. checked exposes the same state object read-only,
     * so either path recomposes readers of checked.
     */
    val mutableChecked: MutableState<Boolean> = mutableStateOf(false)

    val checked: State<Boolean>
        get() = mutableChecked

    fun setChecked(isChecked: Boolean) {
        mutableChecked.value = isChecked
    }

    class CheckBox(id: Int, text: String) : SuspendReasonUiModel(id, text)

    class CheckBoxWithComment(
        id: Int,
        text: String,
        val commentHint: String,
    ) : SuspendReasonUiModel(id, text) {
        val comment: MutableState<String> = mutableStateOf("")
    }
}

/**
 * hasComment picks the subtype, and commentPlaceholder becomes the comment field's hint.
 */
fun SuspendReason.toUiModel(): SuspendReasonUiModel =
    if (hasComment) {
        SuspendReasonUiModel.CheckBoxWithComment(id, text, commentPlaceholder)
    } else {
        SuspendReasonUiModel.CheckBox(id, text)
    }
