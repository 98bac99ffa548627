/*
 * Emits one node inside a lazy-list item and places NpCircularProgressIndicator in it. It merges a
 * Sentry-tagged modifier with the modifier from lazyItemScope.b and builds a measure policy with
 * BoxKt.d. It then writes the policy, the composition local map, the key hash and the modifier
 * onto the node before calling the indicator. progressIndicatorLambda in
 * ComposableSingletonsConclusionScreen wraps the shared companion instance.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import composenode.ComposeNodeHelper
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.NpCircularProgressIndicator

internal class ProgressIndicatorLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, int: Int) {
        // Adds the "scope changed" bits when the caller left them unset
        val dirty = if ((int and 6) == 0) int or (if (composer.M(lazyItemScope)) 4 else 2) else int
        // Worked: int 0 passes (0 and 6) == 0, so dirty becomes 4 or 2. 4 and 0x13 is 0, so 4
        // always composes. 2 gives 2, not 18. Only values whose 0x13 bits equal 18, such as 18 or
        // 26, reach composer.j().
        if ((dirty and 0x13) == 18 && composer.j()) {
            composer.F()
        } else {
            val companion = Modifier.Companion
            val sentryModifier = Modifier.sentryTag("<anonymous>")
            val sentryModifier2 = lazyItemScope.b(companion)
            // The cast throws ClassCastException if sentryTag returns a Modifier that is not a
            // ModifierNodeElement.
            val mergedModifier = androidx.compose.material3.c.g(
                sentryModifier as ModifierNodeElement<*>,
                sentryModifier2
            )
            val measurePolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.e, false)
            val compositeKeyHash = composer.I()
            val localMap: PersistentCompositionLocalMap = composer.n()
            val materializedModifier = ComposedModifierKt.d(composer, mergedModifier)
            val constructor = ComposeUiNode.Companion.b
            // If composer.k() is null, ComposablesKt.a() runs and a NullPointerException follows,
            // so none of the node work below is reached.
            if (composer.k() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            // Emits the Box layout node that centers the indicator
            composer.D()
            // composer.g() chooses between handing constructor to composer.E and calling
            // composer.o(); g() is checked again before the key hash is written.
            if (composer.g()) {
                composer.E(constructor)
            } else {
                composer.o()
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g)
            Updater.b(composer, localMap, ComposeUiNode.Companion.f)
            val setCompositeKeyHash = ComposeUiNode.Companion.i
            // The key hash is written when composer.g() is true or when the value read by
            // composer.y() does not equal compositeKeyHash.
            if (composer.g() || composer.y() != compositeKeyHash) {
                ComposeNodeHelper.emitKeyedContent(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // The materialized modifier is written last, after the measure policy, the local map
            // and the key hash.
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
            // Keep this call between composer.D() and composer.r(), the order the node emission in
            // this branch follows.
            NpCircularProgressIndicator(0.0f, 1, 0, 15, 0L, 0L, composer, Modifier.sentryTag("<anonymous>"))
            composer.r()
        }
    }

    companion object {
        @JvmField
        val instance = ProgressIndicatorLambda()
    }
}
