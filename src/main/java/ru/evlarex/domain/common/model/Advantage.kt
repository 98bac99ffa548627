/*
 * Parcelable advantage that pairs an AdvantageCode with display text.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Advantage(
    val code: AdvantageCode,
    val label: String,
    val description: String,
) : Parcelable {

    companion object {

        /**
         * Placeholder with a blank label and description; code cannot be null, so it takes
         * BEST_AWARD.
         */
        val EMPTY: Advantage = Advantage(
            code = AdvantageCode.BEST_AWARD,
            label = "",
            description = "",
        )
    }
}
