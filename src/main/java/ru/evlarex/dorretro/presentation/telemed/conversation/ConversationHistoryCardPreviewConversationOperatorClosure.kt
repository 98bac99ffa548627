package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.runtime.Composable

/**
 * Preview of the operator block with no operator data. The click callback is a no-op.
 */
internal class ConversationHistoryCardPreviewConversationOperatorClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ConversationOperator(
            null,
            onClick = {},
        )
    }
}
