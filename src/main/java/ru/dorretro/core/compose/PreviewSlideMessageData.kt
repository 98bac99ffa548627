package ru.dorretro.core.compose

import androidx.compose.runtime.Stable

/**
 * Preview-only data: performAction, dismiss and pauseTimer do nothing.
 */
@Stable
class PreviewSlideMessageData(
    visuals: PreviewSlideMessageVisuals,
) : SlideMessageData {
    override fun performAction() = Unit
    override fun dismiss() = Unit
    override fun pauseTimer() = Unit
    override val visuals: SlideMessageVisuals = visuals
}
