/*
 * Holds the tag string shared by the tooltip title and the UI tests that locate it.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object OnlineConsultationTooltipTestTags {
    const val TITLE_LABEL: String = "OnlineToolTipScreen"
}
