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

internal object FeedbackRequestsScreenKtLambda1 : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(
    scope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    val dirty: Int
    // If the caller gave no state for scope, compare it now: 4 marks it changed, 2 unchanged.
    if(changed and 6 == 0) {
      dirty=changed or if(composer.M(scope)) 4 else 2
    } else {
      dirty=changed
    }
    // Masking with 19 keeps the scope bits and the skip bit; 18 means unchanged and skippable.
    if(dirty and 19 != 18 || !composer.j()) {
      val text=StringResources_androidKt.d(composer, 2132017349)
      val modifier=TestTagKt.a(Modifier.Companion.a, "ArchiveRequestSectionTitleText")
      // Padding is 16 on the sides and 12 below, and scope applies item placement to the title.
      val titleModifier=c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>,
        a_2.a(scope, PaddingKt.j(modifier, 16f, 0.0F, 16f, 12f, 2)))
      SectionTitle(text, titleModifier, composer, 0)
    } else {
// Skipping keeps the earlier section title.
composer.F()
    }
  }
}
