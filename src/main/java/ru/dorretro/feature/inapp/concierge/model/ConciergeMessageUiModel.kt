/*
 * Pairs a message's text with its ConciergeMessageStatus as one immutable value for Compose.
 */
package ru.dorretro.feature.inapp.concierge.model

import androidx.compose.runtime.Immutable
import ru.dorretro.feature.inapp.concierge.ConciergeMessageStatus

@Immutable
data class ConciergeMessageUiModel(
    val text: String,
    val status: ConciergeMessageStatus,
)
