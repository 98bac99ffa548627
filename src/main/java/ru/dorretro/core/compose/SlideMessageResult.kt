/*
 * Outcome of a slide message: it was dismissed, or its action was performed.
 */
package ru.dorretro.core.compose

public enum class SlideMessageResult {
    Dismissed,
    ActionPerformed
}
