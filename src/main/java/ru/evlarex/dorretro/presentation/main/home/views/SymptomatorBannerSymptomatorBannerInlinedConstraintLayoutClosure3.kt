/*
 * Click action that toggles expanded and then sets g on the shared constraint set to true, in that
 * order, each time it runs.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class SymptomatorBannerSymptomatorBannerInlinedConstraintLayoutClosure3(val expanded: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl) : () -> Unit {
  override fun invoke() {
    expanded.value = !expanded.value
    constraintSet.g = true
  }
}
