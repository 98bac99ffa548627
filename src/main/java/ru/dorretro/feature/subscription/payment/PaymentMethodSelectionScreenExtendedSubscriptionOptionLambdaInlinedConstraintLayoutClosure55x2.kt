/*
 * Measure policy for a constraint layout: it passes the children and the constraint set to a
 * Measurer2, sizes the layout to the width and height it returns and then lets the measurer place
 * the children. Both boolean states are read during measure, so a change to either one runs
 * measurement again.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class PaymentMethodSelectionScreenExtendedSubscriptionOptionLambdaInlinedConstraintLayoutClosure55x2(
    val expandedState: MutableState<Boolean>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val stateHolder: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it back, so both calls must get
        // the same map; a linked map keeps insertion order.
        val placeables = linkedMapOf<Measurable, Placeable>()
        // Read only so that a change of the state triggers a new measure pass.
        expandedState.value
        val measureResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            257,
        )

        stateHolder.value

        return layout(
            measureResult.width,
            measureResult.height,
        ) {
            measurer.performLayout(this, measurables, placeables)
        }
    }
}
