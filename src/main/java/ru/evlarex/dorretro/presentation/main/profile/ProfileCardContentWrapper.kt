/*
 * Runs content with changed 0; with changed = 6 (6 and 3 = 2) and a skipping composer it skips to
 * the group end instead.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

internal class ProfileCardContentWrapper(
    val content: ComposableLambda,
) : Function2<Composer, Int, kotlin.Unit> {
  public override fun invoke(composer: Composer, changed: Int): Unit {
    if((changed and 3) != 2 || !composer.skipping) {
      content.invoke(composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
