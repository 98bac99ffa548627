/*
 * Holds the tag that tariffSubtitle puts on its fallback subtitle text, so UI tests can find it.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class PayWallSubtitleTestTags {
    companion object {
        const val TAG_TEXT_PAY_WALL_SUBTITLE = "TextPayWallSubtitle"
    }
}
