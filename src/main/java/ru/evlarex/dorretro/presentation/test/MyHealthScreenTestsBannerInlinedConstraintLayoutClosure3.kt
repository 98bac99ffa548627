/*
 * Click handler that flips expandedState on each call, true to false and back, then sets
 * constraintSet.g to true, which nothing in this class resets.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class MyHealthScreenTestsBannerInlinedConstraintLayoutClosure3(
    private val expandedState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        expandedState.value = !expandedState.value
        constraintSet.g = true
    }
}
