/*
 * Declares setText as the single operation that CommentStateImpl implements.
 */
package ru.evlarex.dorretro.presentation.response.details.comment

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue

@Stable
interface CommentState {
    fun setText(text: TextFieldValue)
}
