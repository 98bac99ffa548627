/*
 * Renders the paging load-state footer of the surveys list: it reads a load state from
 * pagingItems, keeps a remembered reference to pagingItems.retry and hands both to
 * renderLoadState.
 */
package ru.evlarex.dorretro.presentation.test

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.functions.Function3
import kotlin.reflect.KFunction0
import ru.evlarex.dorretro.presentation.common.adapter.renderLoadState
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel

internal class MyHealthScreenSurveysSectionClosure1x4x1x3(
    private val pagingItems: LazyPagingItems<PagedSurveyUiModel>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // No scope bits are folded in, so the skip test looks only at changed: bits 16 and 1 must
        // read 16, and composer.j() must be true.
        if (changed and 17 == 16 && composer.j()) {
            composer.F()
        } else {
            // The load state is read on every rendering pass, outside the remembered block, so it
            // is not cached along with the retry reference.
            val loadState = pagingItems.d().c
            composer.N(5004770)
            // The retry reference is remembered per paging items instance
            val pagingItemsChanged = composer.A(pagingItems)
            var remembered = composer.y()
            if (pagingItemsChanged || remembered == Composer.Companion.a) {
                // LazyPagingItems.retry retries the failed loads of the instance it is bound to.
                val retry = pagingItems::retry
                composer.q(retry)
                remembered = retry
            }
            val onRetry = remembered as KFunction0<Unit>
            composer.H()
            renderLoadState(
                loadState,
                onRetry,
                Modifier.sentryTag("<anonymous>"),
                composer,
                0,
                4,
            )
        }
    }
}
