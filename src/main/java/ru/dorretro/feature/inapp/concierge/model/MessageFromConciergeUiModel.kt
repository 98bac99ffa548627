/*
 * Holds a name and an image string as an immutable Compose value; the empty companion allows
 * companion extensions.
 */
package ru.dorretro.feature.inapp.concierge.model

import androidx.compose.runtime.Immutable

@Immutable
data class MessageFromConciergeUiModel(
    val name: String,
    val image: String,
) {
    companion object
}
