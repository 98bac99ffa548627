/*
 * Sealed set of two feedback events: a plain congratulation, or a favorite suggestion carrying its
 * AddFavoriteSuggestInput.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import ru.evlarex.dorretro.presentation.telemed.suggest.AddFavoriteSuggestInput

sealed interface TelemedCreateFeedbackEvent {
    data object Congratulations : TelemedCreateFeedbackEvent
    data class SuggestFavorite(val input: AddFavoriteSuggestInput) : TelemedCreateFeedbackEvent
}
