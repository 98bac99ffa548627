package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier

internal object StartRequestCardKtLambda189520738 : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // Masking with 17 ignores the row scope bits; 16 means unchanged and skippable.
    if(changed and 17 != 16 || !composer.j()) {
      val painter: Painter=PainterResources_androidKt.a(2131231077, 0, composer)
      // The icon has no content description and is sized 24 by 24.
      IconKt.a(painter, null, c.g(
        SentryModifier.a("<anonymous>") as ModifierNodeElement<*>,
        SizeKt.o(TestTagKt.a(Modifier.Companion.a, "ChatBtnImage"), 24f)), 0L, composer, 432, 8)
      val  text=StringResources_androidKt.d(composer, 2132017350)
      val textModifier=c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>,
        PaddingKt.j(TestTagKt.a(Modifier.Companion.a, "ChatBtnText"), 8f, 0.0F, 0.0F, 0.0F, 14))
      TextKt.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composer, 48, 0, 131068)
    } else {
// Skipping keeps the earlier button content.
composer.F()
    }
  }
}
