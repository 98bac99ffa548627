/*
 * Handles the express-rating availability result: true shows the card, created with false, false
 * sets the state to None, and a failure leaves expressRatingState unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatViewModelLoadAvailableExpressRatingClosure(private val viewModel: TelemedChatViewModel) :
    suspend (Result<Boolean>) -> Unit {
    override suspend fun invoke(result: Result<Boolean>) {
        result.onSuccess { isAvailable ->
            viewModel.expressRatingState.value =
                if (isAvailable) TelemedChatExpressRating.ShowCard(false)
                else TelemedChatExpressRating.None
        }
    }
}
