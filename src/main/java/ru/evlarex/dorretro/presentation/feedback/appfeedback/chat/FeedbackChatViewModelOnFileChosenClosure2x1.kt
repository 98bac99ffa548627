/*
 * Emits a toast event that carries the localized file-too-large message on the view model's events
 * flow; the scope argument is not used.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.dorretro.R

internal class FeedbackChatViewModelOnFileChosenClosure2x1(
    private val viewModel: FeedbackChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.eventsFlow
        // The string is looked up through the Application context each time invoke runs, not
        // cached.
        val string = viewModel.getApplication<Application>().getString(R.string.feedback_chat_file_too_large)
        events.emit(FeedbackMessagesEvent.ToastMessage(string))
    }
}
