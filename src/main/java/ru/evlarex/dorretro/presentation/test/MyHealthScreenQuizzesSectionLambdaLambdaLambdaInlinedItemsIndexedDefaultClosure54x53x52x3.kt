/*
 * Emits one quiz card per lazy-list index: it folds the scope and index into a dirty mask, then on
 * the rendering branch passes items[index], the captured itemContent and an expandedState-based
 * modifier to QuizzesCard.
 */
package ru.evlarex.dorretro.presentation.test

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel

internal class MyHealthScreenQuizzesSectionLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure54x53x52x3(
    private val items: List<*>,
    private val itemContent: (QuizUiModel) -> Unit,
    private val expandedState: MutableIntState,

    ) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (composer.M(scope)) 4 else 2
        // The index works the same way: with neither bit 16 nor bit 32 in changed,
        // composer.e(index) adds 32 on true and 16 on false.
        if (changed and 48 == 0) dirty = dirty or if (composer.e(index)) 32 else 16
        // The second argument is false only when dirty and 147 (bits 128, 16, 2, 1) is exactly
        // 146; for example, dirty 146 gives false and dirty 147 gives true.
        if (composer.p(dirty and 1, dirty and 147 != 146)) {
            // Any element that is not a QuizUiModel makes this cast throw ClassCastException.
            val quiz = items.get(index) as QuizUiModel
            composer.N(-486640383)
            QuizzesCard(
                quiz,
                itemContent,
                androidx.compose.material3.c.g(
                    Modifier.sentryTag("<anonymous>") as ModifierNodeElement<*>,
                    SizeKt.h((composer.l(CompositionLocalsKt.h) as Density).g1(expandedState.d()), 0.0f, 2, Modifier)
                        .O0(androidx.compose.material3.c.g(Modifier.sentryTag("<anonymous>") as ModifierNodeElement<*>, scope.c(0.48f))),
                ),
                composer,
                0,
            )
            composer.H()
        } else {
            composer.F()
        }
    }
}
