/*
 * Fixed message settings for previews, built from a message, an optional action label and a
 * dismiss flag.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Stable

@Stable
class PreviewSlideMessageVisuals(
    override val message: String,
    actionLabel: String? = null,
    dismissible: Boolean = false,
) : SlideMessageVisuals {
    /**
     * Any non-null actionLabel makes the message Indefinite; null makes it Short.
     */
    override val duration: SlideMessageDuration = if (actionLabel == null) {
        SlideMessageDuration.Short
    } else {
        SlideMessageDuration.Indefinite
    }
    override val actionLabel: String? = actionLabel
    private val dismissible = dismissible
    override val withDismissAction: Boolean get() = dismissible
}
