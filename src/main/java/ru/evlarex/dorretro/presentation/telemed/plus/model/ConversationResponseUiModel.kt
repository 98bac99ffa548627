/*
 * Holds one rated response to a conversation; of its fields, only responseId may be null.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

@Immutable
data class ConversationResponseUiModel(
    val id: Int,
    val responseId: Int?,
    val consultationRating: Int,
    val serviceRating: Int,
    val text: String,
    val publishedAt: String,
)
