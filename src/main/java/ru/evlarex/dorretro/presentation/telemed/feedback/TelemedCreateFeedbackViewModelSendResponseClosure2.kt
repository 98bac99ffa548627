/*
 * Handles each result of sending the response. On success it logs the submit analytics, then
 * either emits the congratulations event or asks for a favourite suggestion. On failure it posts
 * the error message as an event.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import kotlinx.coroutines.flow.first
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.ResponseAfterChatAnalytics
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.telemed.model.ConversationResponse
import ru.evlarex.domain.telemed.model.toRoleKey

internal class TelemedCreateFeedbackViewModelSendResponseClosure2(
    private val viewModel: TelemedCreateFeedbackViewModel,
) : suspend (Result<ConversationResponse?>) -> Unit {
    override suspend fun invoke(result: Result<ConversationResponse?>) {
        if (result.isSuccess) {
            viewModel.analyticsLogger.logEvent(
                ResponseAfterChatAnalytics(
                    mapOf(
                        "eventaction" to "submit",
                        "chat_id" to viewModel.uuid,
                        "speciality_name" to null,
                        "chat_type" to viewModel.conversationRole.toRoleKey(),
                        "doctor_id" to null,
                    ),
                ),
            )
            // Suspends until the user flow yields its first value; first() throws if the flow ends
            // without emitting.
            viewModel.getUserUseCase(Unit).first()
            // Only the top rating leads to the add-to-favourites suggestion
            if (viewModel.rating != 5) {
                viewModel.emit(TelemedCreateFeedbackEvent.Congratulations)
            } else {
                // Only a rating of exactly 5 gets here; a rating of 4, for example, went to
                // Congratulations above.
                viewModel.getAddToFavoriteSuggestUseCase
                    .invoke(viewModel.uuid)
                    .mapResultOrNull()
                    .collect(SendResponseSuggestCollector(viewModel))
            }
        }
        // A Result is either success or failure, so this runs only when the success branch above
        // did not.
        result.exceptionOrNull()?.let {
            viewModel.errorEvent.value = Event(it.message ?: "")
        }
    }
}
