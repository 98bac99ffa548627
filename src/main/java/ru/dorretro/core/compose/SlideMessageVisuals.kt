/*
 * Describes what a slide message shows: its text, an optional action label, a duration and a
 * dismiss action.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Stable

@Stable
public interface SlideMessageVisuals {
    public val message: String
    public val actionLabel: String?
    public val duration: SlideMessageDuration
    public val withDismissAction: Boolean
}
