/*
 * A suspend block on a CoroutineScope that emits one ToastMessage through the view model's events,
 * carrying the telemed_file_too_large text resolved by getStringRes.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatEvent.ToastMessage
import ru.dorretro.core.ui.extensions.getStringRes

internal class TelemedChatViewModelOnMedDocFileChosenClosure(
    private val viewModel: TelemedChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(
            ToastMessage(
                viewModel.getStringRes(ru.evlarex.dorretro.R.string.telemed_file_too_large)
            )
        )
    }
}
