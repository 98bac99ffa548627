/*
 * Immutable UI model for one conversation attachment: id, extension and preview URL.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import androidx.compose.runtime.Immutable

@Immutable
data class ConversationAttachmentUiModel(
    val id: String,
    val ext: String,
    val previewUrl: String,
)
