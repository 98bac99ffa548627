/*
 * A suspend block on a CoroutineScope that emits the ExpressRatingVariants event through the view
 * model's events.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.CoroutineScope

internal class TelemedChatViewModelOnNegativeExpressRatingClickClosure(
    private val viewModel: TelemedChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(TelemedChatEvent.ExpressRatingVariants)
    }
}
