/*
 * Emits the quizzes footer as one lazy-list item, calling QuizzesFooter with the captured onClick
 * and a modifier chain built from expandedState, the ambient Density and scope.c(0.48f).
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
import kotlin.jvm.functions.Function3

internal class MyHealthScreenQuizzesSectionClosure1x3x1x3(
    private val onClick: () -> Unit,
    private val expandedState: MutableIntState,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        var dirty = changed
        // Only when changed has neither bit 2 nor bit 4 set does composer.M(scope) choose the bit
        // added: 4 on true, 2 on false.
        if (changed and 6 == 0) dirty = dirty or if (composer.M(scope)) 4 else 2
        // Skip the group when nothing relevant changed
        if (dirty and 19 == 18 && composer.j()) {
            // Taken when dirty and 19 equals 18 and composer.j() is true; for example, changed 16
            // with M false gives dirty 18.
            composer.F()
        } else {
            QuizzesFooter(
                onClick,
                androidx.compose.material3.c.g(
                    Modifier.sentryTag("<anonymous>") as ModifierNodeElement<*>,
                    SizeKt.h((composer.l(CompositionLocalsKt.h) as Density).g1(expandedState.d()), 0.0f, 2, Modifier)
                        .O0(androidx.compose.material3.c.g(Modifier.sentryTag("<anonymous>") as ModifierNodeElement<*>, scope.c(0.48f))),
                ),
                composer,
                0,
            )
        }
    }
}
