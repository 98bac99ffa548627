/*
 * Holds the test tag that RatingStar puts on its rating view.
 */
package ru.dorretro.core.ui.compose.component

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class RatingStarTestTags {

    companion object {
        const val RATING_VIEW = "RatingView"
    }
}
