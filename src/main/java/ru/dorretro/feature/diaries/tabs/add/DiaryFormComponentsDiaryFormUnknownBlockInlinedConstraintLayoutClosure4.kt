/*
 * Semantics block that sets the measurer as the node's designInfoProvider property. This makes the
 * same object that solves the constraint layout reachable through the semantics tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class DiaryFormComponentsDiaryFormUnknownBlockInlinedConstraintLayoutClosure4(
    val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
