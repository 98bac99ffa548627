package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier

internal class ProfileCardProfileCardClosure5(
    val text: String,
) : Function2<Composer, Int, kotlin.Unit> {
  public override fun invoke(composer: Composer, changed: Int): Unit {
    if((changed and 3) != 2 || !composer.skipping) {
      // The fraction 1.0f fills the full available width, so the text can wrap and align across
      // the whole slot rather than hugging its content.
      val modifier = androidx.compose.material3.c.g(SentryModifier.a("ProfileCard") as ModifierNodeElement<*>, SizeKt.d(Modifier, 1.0f))
      TextKt.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
