/*
 * Maps the express-rating state to the feedback adapter's list: None clears it, and ShowCard
 * becomes one item holding its in-progress flag.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatFragmentSetObserversClosure1x26(
    private val fragment: TelemedChatFragment,
) : suspend (TelemedChatExpressRating) -> Unit {
    override suspend fun invoke(
        it: TelemedChatExpressRating,
    ) {
        fragment.expressFeedbackAdapter.submitList(
            when (it) {
                TelemedChatExpressRating.None -> emptyList()
                is TelemedChatExpressRating.ShowCard -> listOf(it.isInProgress)
            },
        )
    }
}
