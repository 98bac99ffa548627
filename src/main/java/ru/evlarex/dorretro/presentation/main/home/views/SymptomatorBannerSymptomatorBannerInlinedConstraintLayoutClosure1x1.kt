/*
 * Zero-argument function whose invoke always throws NullPointerException.
 */
package ru.evlarex.dorretro.presentation.main.home.views

class SymptomatorBannerSymptomatorBannerInlinedConstraintLayoutClosure1x1 protected constructor() : () -> Unit {
  override fun invoke() {
    throw NullPointerException()
  }
}
