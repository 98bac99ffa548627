/*
 * Orders the selection tutorial steps, each with a string value, and advances one step at a time.
 */
package ru.evlarex.domain.tutorial

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class TutorialSelectionStep(val value: String) {
    INTRO("intro"),
    APPOINTMENT("appointment"),
    RATING("rating"),
    PRICE("price"),
    DISTANCE("distance"),
    FILTER("filter"),
    GEOFILTER("geofilter");

    // следующий шаг, но не дальше последнего
    fun increment(): TutorialSelectionStep =
        ordinal
            .inc()
            .coerceAtMost(entries.size.dec())
            .let {
                // GEOFILTER has ordinal 6: inc gives 7, which is coerced to 6, so GEOFILTER stays
                // put.
                entries[it]
            }
}
