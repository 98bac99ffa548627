/*
 * Flips the expanded flag and sets knownDirty on the inline constraint set. The measure policy
 * reads that flag, so each flip also re-runs measuring.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class DiaryFormComponentsDiaryFormUnknownBlockInlinedConstraintLayoutClosure3(
    val expandedState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = !expandedState.value
        constraintSet.knownDirty = true
    }
}
