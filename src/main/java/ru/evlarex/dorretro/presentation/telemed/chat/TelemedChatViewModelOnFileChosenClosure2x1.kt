/*
 * Emits a toast event with the maximum files limit message, resolved through the view model's
 * getStringRes. The coroutine scope argument is not used.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getStringRes

internal class TelemedChatViewModelOnFileChosenClosure2x1(
    private val viewModel: TelemedChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(
            TelemedChatEvent.ToastMessage(
                viewModel.getStringRes(R.string.form_max_files_limit)
            )
        )
    }
}
