package ru.dorretro.core.compose

import androidx.compose.runtime.Stable

/**
 * Preview-only data: dismiss and pauseTimer do nothing.
 */
@Stable
class PreviewSlideMessageData(
    visuals: PreviewSlideMessageVisuals,
) : SlideMessageData {
    override fun dismiss() = Unit
    override fun pauseTimer() = Unit
    override val visuals: SlideMessageVisuals = visuals
}
