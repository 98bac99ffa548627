package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.material3.c
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier
import nodeutil.ComposeNodeHelper
import ru.dorretro.core.compose.NpCircularProgressIndicator

internal object FeedbackRequestsScreenKtLambda2 : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(
    scope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    val dirty: Int
    // The scope's change state is only computed when the caller left bits 1-2 empty.
    if(changed and 6 == 0) {
      dirty=changed or if(composer.M(scope)) 4 else 2
    } else {
      dirty=changed
    }
    // Recomposition is skipped only when the scope is unchanged and the composer permits it.
    if(dirty and 19 != 18 || !composer.j()) {
      val contentAlignment: BiasAlignment=Alignment.Companion.e
      val itemModifier=a_2.a(scope, scope.b(Modifier.Companion.a))
      val modifier=c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>,
        itemModifier)
      // layout node that holds the progress indicator
      val measurePolicy: MeasurePolicy=BoxKt.d(contentAlignment, false)
      // The key hash is read before the node starts so it matches this position in the tree.
      val compositeKeyHash=composer.I()
      val localMap: PersistentCompositionLocalMap=composer.n()
      val materializedModifier=ComposedModifierKt.d(composer, modifier)
      val factory=ComposeUiNode.Companion.b
      // A node can only be emitted under a matching applier; the helper called here throws
      // otherwise.
      if(composer.k() == null) {
        // does not return
        ComposablesKt.a()
      }
      // Marks the start of a reusable node so its slot can be reused on recomposition.
      composer.D()
      // A new node is created only while inserting; otherwise the existing node is reused.
      if(composer.g()) {
        composer.E(factory)
      } else {
        composer.o()
      }
      // Measure policy and locals are set before the modifier, in the order the node expects.
      Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g)
      Updater.b(composer, localMap, ComposeUiNode.Companion.f)
      val setCompositeKeyHash=ComposeUiNode.Companion.i
      // The hash is written on insert or when the stored value differs, avoiding needless writes.
      if(composer.g() || composer.y() != compositeKeyHash) {
        ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash,
          setCompositeKeyHash)
      }
      Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
      NpCircularProgressIndicator(0.0F, 0, 0, 31, 0L, 0L, composer,
        SentryModifier.a("<anonymous>"))
      // Must pair with the node start above, or the slot table becomes unbalanced.
      composer.r()
    } else {
// Skipping keeps the indicator already shown.
composer.F()
    }
  }
}
