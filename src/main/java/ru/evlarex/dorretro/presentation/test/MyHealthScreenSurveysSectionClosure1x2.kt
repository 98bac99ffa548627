/*
 * Supplies the animated-visibility content of the surveys section by forwarding the captured
 * paging items, state and select and deselect callbacks to SurveyTagsRow.
 */
package ru.evlarex.dorretro.presentation.test

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.functions.Function3
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel

internal class MyHealthScreenSurveysSectionClosure1x2(
    private val pagingItems: LazyPagingItems<PagedSurveyTagUiModel>,
    private val state: MyHealthStateImpl,
    private val onSelect: (Int) -> Unit,
    private val onDeselect: (PagedSurveyTagUiModel) -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // Neither scope nor changed is consulted, so every invocation calls SurveyTagsRow, with a
        // modifier tagged SurveysSection and the fixed value 8.
        SurveyTagsRow(
            pagingItems,
            state,
            onSelect,
            onDeselect,
            Modifier.sentryTag("SurveysSection"),
            composer,
            8,
        )
    }
}
