package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

internal class ProfileCardProfileCardClosure7x4x2(
  private val content: ComposableLambda?,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Bits 0-1 of changed equal 0b0010 only when no parameter changed. Content re-runs unless that
    // holds and the composer also allows skipping.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      content?.invoke(composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
