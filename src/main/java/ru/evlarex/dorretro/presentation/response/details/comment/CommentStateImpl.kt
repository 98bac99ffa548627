/*
 * Holds the add-comment screen state. The typed text and hasValueChanged are kept in the
 * SavedStateHandle, while isLoading and the error and success events live only in memory. The view
 * model sets loading and the events, and text changes go through setText.
 */
package ru.evlarex.dorretro.presentation.response.details.comment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.model.UiEvent

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
internal class CommentStateImpl(
    savedStateHandle: SavedStateHandle,
    val reply: String?,
) : CommentState {
    val error: MutableState<UiEvent<Throwable>?> = mutableStateOf(null)
    val success: MutableState<UiEvent<Unit>?> = mutableStateOf(null)
    /**
     * Without this JVM name, the text setter would compile to setText(TextFieldValue) and clash
     * with the overriding method below.
     */
    @set:JvmName("assignText")
    var text: TextFieldValue by savedStateHandle.saveable("text", stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }
    val hasReply = !reply.isNullOrBlank()

    /**
     * A reply handed in is the comment being edited (the title says so); without one a new
     * comment is written.
     */
    val isEditing: Boolean
        get() = hasReply
    var isLoading: Boolean by mutableStateOf(false)
    var hasValueChanged: Boolean by savedStateHandle.saveable { mutableStateOf(false) }

    override fun setText(text: TextFieldValue) {
        // The flag follows only whether the newest text is blank, so clearing everything or typing
        // only spaces disables the done button again.
        hasValueChanged = text.text.isNotBlank()
        this@CommentStateImpl.text = text
    }

    companion object
}
