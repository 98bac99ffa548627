/*
 * Composable content lambda that receives an AnimatedVisibilityScope and renders the surveys
 * section. The captured survey and quiz paging lists, the shared screen state and the three click
 * callbacks are handed to SurveysSection unchanged.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel

internal class MyHealthScreenMyHealthContentClosure1x4(
    private val pagingItems: LazyPagingItems<PagedSurveyUiModel>,
    private val quizzesPagingItems: LazyPagingItems<QuizUiModel>,
    private val state: MyHealthStateImpl,
    private val onSurveyClick: (PagedSurveyUiModel) -> Unit,
    private val onQuizClick: (QuizUiModel) -> Unit,
    private val onBannerClick: (StaticBanner) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * Arguments are positional, so their order must match SurveysSection's parameter list. The
     * bare Modifier companion adds no size or layout changes of its own.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        SurveysSection(
            pagingItems,
            quizzesPagingItems,
            state,
            onSurveyClick,
            onQuizClick,
            onBannerClick,
            Modifier,
        )
    }
}
