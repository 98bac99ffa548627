/*
 * Semantics block that stores the given measurer under the designInfoProvider semantics property
 * of the node it is applied to.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class MyHealthScreenTestsBannerInlinedConstraintLayoutClosure4(
    val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
