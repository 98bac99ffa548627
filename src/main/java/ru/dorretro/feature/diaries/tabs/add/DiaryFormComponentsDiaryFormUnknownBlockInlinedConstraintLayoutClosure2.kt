/*
 * Measure policy for the unknown-question constraint layout. It reads the expanded and size states
 * so that a change to either re-runs measuring. It then has the Measurer2 solve the constraint set
 * against the incoming constraints, and sizes the layout to the solved result. Children are placed
 * through the same measurer. The placeables map filled while measuring is the one read while
 * placing, so both steps must share it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class DiaryFormComponentsDiaryFormUnknownBlockInlinedConstraintLayoutClosure2(
    val expandedState: MutableState<Boolean>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val sizeState: MutableState<Any>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map per measure pass: performMeasure fills it and performLayout reads it, keyed
        // by Measurable.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes.
        expandedState.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            257
        )
        // As with the expanded state, the value is discarded and only the read matters.
        sizeState.value
        // The layout takes exactly the solved size, and children are placed only inside this
        // placement block.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                performLayout(measurables, placeables)
            }
        }
    }
}
