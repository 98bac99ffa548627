/*
 * Semantics block that, when applied, passes the receiver together with the layout's measurer to
 * ToolingUtilsKt.a. It holds no other state.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

class SymptomatorBannerSymptomatorBannerInlinedConstraintLayoutClosure4(val measurer: Measurer2) :
  (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    ToolingUtilsKt.a(semantics, measurer)
  }
}
