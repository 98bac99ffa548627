package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier

internal object FeedbackRequestsScreenKtLambda2092485545 : Function3<LazyItemScope, Composer, Int,
    Unit> {
  override fun invoke(
    scope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    val dirty: Int
    // Scope equality is only checked when the caller did not supply its change bits.
    if(changed and 6 == 0) {
      dirty=changed or if(composer.M(scope)) 4 else 2
    } else {
      dirty=changed
    }
    // The 19 mask covers scope and skip bits; 18 means skip is allowed.
    if(dirty and 19 != 18 || !composer.j()) {
      val text=StringResources_androidKt.d(composer, 2132017348)
      val modifier=TestTagKt.a(Modifier.Companion.a, "ActiveRequestSectionTitleText")
      val titleModifier=c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>,
        a_2.a(scope, PaddingKt.j(modifier, 16f, 0.0F, 16f, 12f, 2)))
      SectionTitle(text, titleModifier, composer, 0)
    } else {
// Skipping keeps the earlier section title.
composer.F()
    }
  }
}
