/*
 * Preview content for the history card. It calls ConversationHistoryCard with null as its first
 * argument, a full-width modifier, and no-op lambdas for the click, rate, dialog-dismiss and
 * review-reason callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ConversationHistoryCardPreviewConversationHistoryCardClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ConversationHistoryCard(
            null,
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
            onRateClick = {},
            onRateDialogDismiss = {},
            onLoadReviewReasons = {},
        )
    }
}
