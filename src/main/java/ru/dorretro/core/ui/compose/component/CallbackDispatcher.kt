/*
 * A function object that runs one of many small callbacks, picked by the mode fixed at
 * construction, and returns that branch's result as Any?. Each branch casts its argument to the
 * type it needs, so a wrong argument type throws ClassCastException. Many modes ignore the
 * argument and return Unit. The others build a view, a state object or an animation transform,
 * draw, or read a field. Mode 18 creates further dispatchers for its offset lambdas.
 */
package ru.dorretro.core.ui.compose.component

import android.content.Context
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.dorretro.core.ui.compose.modifier.FractionalThresholdCopy
import ru.dorretro.core.ui.compose.modifier.ResistanceConfigCopy
import ru.dorretro.core.ui.view.RatingStarView

/**
 * @param mode выбирает выполняемую ветку.
 */
internal class CallbackDispatcher(
    private val mode: Int,
) : (Any?) -> Any? {

    /**
     * Any mode not listed, including negative values and values above 28, falls into the last
     * branch.
     */
    override fun invoke(data: Any?): Any? = when (mode) {
        0 -> {
            Unit
        }

        1 -> {
            Unit
        }

        2 -> {
            Unit
        }

        3 -> {
            Unit
        }

        4 -> {
            Unit
        }

        5 -> {
            Unit
        }

        6 -> {
            Unit
        }

        7 -> {
            Unit
        }

        8 -> {
            Unit
        }

        9 -> {
            Unit
        }

        10 -> {
            Unit
        }

        11 -> {
            Unit
        }

        12 -> {
            Unit
        }

        13 -> {
            RatingStarView(data as Context)
        }

        14 -> {
            FractionalThresholdCopy()
        }

        15 -> {
            val distance = data as Float
            ResistanceConfigCopy(
                distance,
                0f,
            )
        }

        16 -> {
            Unit
        }

        17 -> {
            // The list is read by position as opened, progress, time, which differs from the
            // constructor's argument order. A list with fewer than three items throws
            // IndexOutOfBoundsException.
            val list = data as List<*>
            val opened = list[0] as Boolean
            val progress = list[1] as Float
            val timeMillis = list[2] as Long
            TimerBottomSheetState(
                progress,
                timeMillis,
                opened,
            )
        }

        18 -> {
            // Both offset lambdas negate the full height. For a height of 200, the new content
            // starts at -200 and the old content leaves towards -200, so both move through the top
            // edge.
            slideInVertically(initialOffsetY = { CallbackDispatcher(19).invoke(it) as Int }) togetherWith
                slideOutVertically(targetOffsetY = { CallbackDispatcher(20).invoke(it) as Int })
        }

        19 -> {
            -(data as Int)
        }

        20 -> {
            -(data as Int)
        }

        21 -> {
            Unit
        }

        22 -> {
            Unit
        }

        23 -> {
            Unit
        }

        24 -> {
            Unit
        }

        25 -> {
            // Fills the whole draw area with white, and the branch returns Unit rather than a
            // drawing result.
            val scope = data as DrawScope
            scope.drawRect(
                color = Color.White,
                size = scope.size,
            )
            Unit
        }

        26 -> {
            data
        }

        27 -> {
            Unit
        }

        28 -> {
            (data as PricesChartGroup).leftBorder
        }

        else -> {
            (data as PricesChartGroup).count
        }
    }
}
