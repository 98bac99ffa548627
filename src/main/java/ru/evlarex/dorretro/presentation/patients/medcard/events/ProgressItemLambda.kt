package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import app.format.InteropHelpers
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.NpCircularProgressIndicator

/**
 * Loading item of the events list: a box with a progress indicator.
 */
internal object ProgressItemLambda : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(
    scope: LazyItemScope,
    composer: Composer,
    changed: Int
  ) {
    val c = composer
    var flags = changed
    // When the caller gave no stability bits for the scope, they are computed here from whether
    // the scope changed.
    if (changed and 6 == 0) {
      flags = changed or (if (c.M(scope)) 4 else 2)
    }
    // Skips the whole body when nothing changed and the composer allows skipping.
    if (flags and 19 == 18 && c.j()) {
      c.F()
    } else {
      // Outer modifier is derived from the item scope, then wrapped with the Sentry tag below.
      val outerModifier = androidx.compose.foundation.lazy.a_2.a(scope, scope.b(Modifier.Companion.a))
      val middleModifier = androidx.compose.material3.c.g(
        SentryModifier.a("<anonymous>") as ModifierNodeElement<*>,
        outerModifier
      )
      val myBoxMeasurePolicy = BoxKt.d(Alignment.Companion.e, false)
      val hash = c.I()
      val stableComposer = c
      val map = c.n()
      val modifierApplied = ComposedModifierKt.d(c, middleModifier)
      val factory = ComposeUiNode.Companion.b
      // The node cannot be emitted without an applier, so composition fails here instead of later.
      if (stableComposer.k() == null) {
        ComposablesKt.a()
        throw NullPointerException()
      }
      c.D()
      // While inserting, the layout node is created; otherwise the existing node is reused.
      if (c.g()) {
        c.E(factory)
      } else {
        c.o()
      }
      Updater.b(c, myBoxMeasurePolicy, ComposeUiNode.Companion.g)
      Updater.b(c, map, ComposeUiNode.Companion.f)
      val hashedSetBlock = ComposeUiNode.Companion.i
      // The composite hash is written only on insert or when it differs, avoiding needless
      // updates.
      if (stableComposer.g() || stableComposer.y() != hash) {
        InteropHelpers.emitKeyedContent(hash, c, hash, hashedSetBlock)
      }
      Updater.b(c, modifierApplied, ComposeUiNode.Companion.d)
      NpCircularProgressIndicator(0.0f, 0, 0, 31, 0L, 0L, c, SentryModifier.a("<anonymous>"))
      // Closes the node opened above; must pair with the start call.
      c.r()
    }
  }
}
