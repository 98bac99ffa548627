package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.runtime.Composable

/**
 * Preview of the operator block with no operator data. The rate callback is a no-op.
 */
internal class ConversationHistoryCardPreviewConversationOperatorClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ConversationOperator(
            null,
            onRateClick = {},
        )
    }
}
