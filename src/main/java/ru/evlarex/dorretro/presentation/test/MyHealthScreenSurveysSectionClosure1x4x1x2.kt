/*
 * Renders one survey card per paged index: it folds scope and index into a dirty mask, fetches the
 * item from pagingItems and, when one is present, passes it with the captured onClick and a
 * modifier built from expandedState to SurveyCard.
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
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.functions.Function4
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel

internal class MyHealthScreenSurveysSectionClosure1x4x1x2(
    private val pagingItems: LazyPagingItems<PagedSurveyUiModel>,
    private val onClick: (PagedSurveyUiModel) -> Unit,
    private val expandedState: MutableIntState
    ) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // With neither bit 2 nor bit 4 in changed, composer.M(scope) adds 4 on true and 2 on
        // false; bits 16 and 32 are filled the same way from composer.e(index).
        if (changed and 6 == 0) dirty =
            dirty or if (composer.M(scope)) 4 else 2
        if (changed and 48 == 0) dirty =
            dirty or if (composer.e(index)) 32 else 16
        // The skip branch needs dirty and 147 to equal 146 and composer.j() to be true; for
        // example, changed 0 with both checks false gives dirty 18, which renders.
        if (dirty and 147 == 146 && composer.j()) {
            composer.F()
        } else {
            val item = pagingItems.a(index)

            // A null item leaves this index empty.
            if (item != null) {
                SurveyCard(
                    item,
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
}
