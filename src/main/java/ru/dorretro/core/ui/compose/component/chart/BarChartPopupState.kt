/*
 * Holds the bar chart's selection and popup offset, and computes each bar's rectangle from its
 * index in visibleChartData. Each geometry state wraps a lambda taking an item index; reading
 * .value returns the lambda, which calls the getters when invoked. The popup's left and top reuse
 * the bar's left and top.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset

/**
 * Состояние for [BarChartPopup].
 */
@Stable
class BarChartPopupState<T : Any>(
    val visibleChartData: List<T>,
    val valueSelector: (item: T) -> Float,
    val startValueGetter: (item: T) -> Float,
    val endValueGetter: (item: T) -> Float,
    val startPadding: Float,
    val endPadding: Float,
    val verticalLinePercentages: List<Float>,
    val barWidth: Float,
) {
    val selectedValue: MutableState<Float?> = mutableStateOf(null)

    val selectedItem: MutableState<T?> = mutableStateOf(null)

    val popupOffset: MutableState<IntOffset> = mutableStateOf(IntOffset(0, 0))

    val barLeftState = derivedStateOf {
        { itemIndex: Int ->
            val index = visibleChartData.lastIndex - itemIndex
            // Bars are laid out in reverse order, so the last item starts at startPadding; with
            // barWidth 10 and 3 items, item 0 gets index 2 and a left edge of startPadding + 22,
            // leaving 1 unit between bars.
            startPadding + index * (barWidth + 1f)
        }
    }

    val barTopState = derivedStateOf {
        { itemIndex: Int ->
            val item = visibleChartData[itemIndex]
            val percentage = (valueSelector(item) / endValueGetter(item))
            // The 100f factors cancel; a value of 5 against an end value of 10 gives a percentage
            // of 0.5 and a top of endPadding / 2, measured down from 0 toward the endPadding
            // baseline.
            endPadding - (((100f * percentage) / 100) * endPadding)
        }
    }

    val barRightState = derivedStateOf {
        { itemIndex: Int ->
            val index = visibleChartData.lastIndex - itemIndex
            startPadding + (index * (barWidth + 1f)) + barWidth
        }
    }

    val barBottomState = derivedStateOf {
        { itemIndex: Int ->
            endPadding
        }
    }

    val popupLeftState = derivedStateOf {
        { itemIndex: Int ->
            val barLeft = barLeftState.value.invoke(itemIndex)
            barLeft
        }
    }

    val popupTopState = derivedStateOf {
        { itemIndex: Int ->
            barTopState.value.invoke(itemIndex)
        }
    }

    /**
     * Closes the popup: no bar stays selected.
     */
    fun onPopupDismissed() {
        selectedItem.value = null
        selectedValue.value = null
    }
}
