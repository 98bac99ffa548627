/*
 * Composable lambda whose invoke throws NullPointerException unless (changed and 3) equals 2 and
 * the composer is skipping; otherwise it skips to group end.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.runtime.Composer

class SymptomatorBannerSymptomatorBannerInlinedConstraintLayoutClosure protected constructor() : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Only the skip path is supported here.
    if (changed and 3 != 2 || !composer.skipping) {
      throw NullPointerException()
    }
    composer.skipToGroupEnd()
  }
}
