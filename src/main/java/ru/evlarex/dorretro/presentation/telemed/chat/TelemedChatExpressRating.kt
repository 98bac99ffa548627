/*
 * Either no express rating card, or a card with its in-progress flag.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

sealed interface TelemedChatExpressRating {
    data class ShowCard(val isInProgress: Boolean) : TelemedChatExpressRating
    data object None : TelemedChatExpressRating
}
