/*
 * Measure policy for the banner's constraint layout. A measure pass reads both states, gives the
 * constraints, layout direction, constraint set and children to measurer.h, and builds the result
 * from the packed size it returns. The Measurable-to-Placeable map is handed to Closure2x1
 * together with the measurer and the children. The four intrinsic methods each forward to an a_2
 * helper along with this policy.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.a_2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class SymptomatorBannerSymptomatorBannerInlinedConstraintLayoutClosure2(
  val firstState: MutableState<*>,
  val measurer: Measurer2,
  val constraintSet: ConstraintSetForInlineDsl,
  val secondState: MutableState<*>
) : MeasurePolicy {
  override fun a(scope: MeasureScope, measurables: List<Measurable>,
                 constraints: Long): MeasureResult {
    // A new map is made on every pass. measurer.h fills it, and the placement object reads the
    // same instance, so placeables never carry over from one pass to the next.
    val cache = LinkedHashMap<Measurable, Placeable>()
    // The value is read and discarded. This records the state read during measurement, so a change
    // to firstState makes Compose remeasure.
    firstState.value
    val layoutDirection = scope.layoutDirection
    // The Long holds both dimensions. For example, 0x00000140000000C8 unpacks below to width 320
    // and height 200.
    val result: Long = measurer.h(constraints,
      layoutDirection, constraintSet, measurables, cache, 257)
    // This is read after measuring, for the same reason as firstState.
    secondState.value
    // the measured size is packed as width in the high and height in the low 32 bits
    return a_2.r(scope, (result shr 32).toInt(), (result and 0xffffffffL).toInt(),
      SymptomatorBannerSymptomatorBannerInlinedConstraintLayoutClosure2x1(measurer, measurables, cache)
    )
  }

  /**
   * Each intrinsic override passes this policy, the scope, the children and the given size
   * straight through to one a_2 helper. No state is kept here.
   */
  override fun b(
    scope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    size: Int
  ): Int =
    a_2.g(this@SymptomatorBannerSymptomatorBannerInlinedConstraintLayoutClosure2,
      scope, measurables, size)

  override fun c(
    scope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    size: Int
  ): Int =
    a_2.m(this@SymptomatorBannerSymptomatorBannerInlinedConstraintLayoutClosure2,
      scope, measurables, size)

  override fun d(
    scope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    size: Int
  ): Int =
    a_2.p(this@SymptomatorBannerSymptomatorBannerInlinedConstraintLayoutClosure2,
      scope, measurables, size)

  override fun e(
    scope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    size: Int
  ): Int =
    a_2.d(this@SymptomatorBannerSymptomatorBannerInlinedConstraintLayoutClosure2,
      scope, measurables, size)
}
