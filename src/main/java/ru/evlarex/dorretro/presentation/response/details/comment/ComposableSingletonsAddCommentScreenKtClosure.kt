/*
 * Shows the add-comment scaffold with a fresh SavedStateHandle and a non-blank reply, so hasReply
 * and isEditing are true. Both callbacks do nothing.
 */
package ru.evlarex.dorretro.presentation.response.details.comment

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

internal class ComposableSingletonsAddCommentScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state = CommentStateImpl(
            SavedStateHandle(),
            "Сергей Петрович",
        )
        AddCommentScaffold(
            state = state,
            onBackClick = {},
            onCommentSent = {},
        )
    }
}
