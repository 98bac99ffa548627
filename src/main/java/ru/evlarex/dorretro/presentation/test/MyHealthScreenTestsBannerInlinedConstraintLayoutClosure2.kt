/*
 * Measures and places the children of an inline constraint layout. Measure reads two states,
 * passes constraints, direction, constraintSet, children and a fresh placeables map to measurer.h,
 * and returns a layout whose placement block gives the same map to measurer.g. The intrinsic
 * methods forward their arguments to helpers in androidx.compose.ui.layout.a_2.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class MyHealthScreenTestsBannerInlinedConstraintLayoutClosure2(
    private val layoutState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val measureTrigger: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map is created for each measure pass; measurer.h and the placement lambda share
        // this one instance, and it is not reused across passes.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // The value is discarded; reading it inside measure lets Compose rerun this measure
        // whenever layoutState changes.
        layoutState.value
        val layoutDirection = this.layoutDirection
        // For example, a result of (300 shl 32) or 120 becomes width 300 and height 120 in the
        // return below.
        val resultSize = measurer.h(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            257,
        )
        // Same for measureTrigger: it is read only so that a change to it triggers remeasurement.
        measureTrigger.value
        // The measured size packs width in the high 32 bits and height in the low 32 bits
        return androidx.compose.ui.layout.a_2.r(
            this,
            (resultSize shr 32).toInt(),
            (resultSize and 4294967295L).toInt(),
        ) { placementScope: Placeable.PlacementScope ->
            measurer.g(
                placementScope,
                measurables,
                placeables,
            )
        }
    }

    /**
     * b and d take a height, and c and e take a width; each forwards that value unchanged,
     * together with this policy, the scope and the measurables.
     */
    override fun b(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        return androidx.compose.ui.layout.a_2.g(
            this,
            scope,
            measurables,
            height
        )
    }

    override fun c(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ): Int {
        return androidx.compose.ui.layout.a_2.m(
            this,
            scope,
            measurables,
            width
        )
    }

    override fun d(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        return androidx.compose.ui.layout.a_2.p(
            this,
            scope,
            measurables,
            height
        )
    }

    override fun e(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ): Int {
        return androidx.compose.ui.layout.a_2.d(
            this,
            scope,
            measurables,
            width
        )
    }

}
