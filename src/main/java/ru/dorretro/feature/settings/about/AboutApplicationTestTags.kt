/*
 * Holds the tag strings that the About screen sets on its column, rate option, logo and version
 * text, so UI tests can find those nodes.
 */
package ru.dorretro.feature.settings.about

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object AboutApplicationTestTags {
    const val COLUMN = "AboutApplicationScreenColumn"
    /**
     * Can be found only while the rate option is visible.
     */
    const val BUTTON = "AboutApplicationScreenButton"
    const val ICON = "AboutApplicationScreenIcon"
    const val TEXT = "AboutApplicationScreenText"
}
