/*
 * Scaffold body that chooses what fills the screen from state.uiState: content with
 * pull-to-refresh, an error view, or a loading skeleton. The scaffold's contentPadding is applied
 * in every branch. In the content branch, the paging lists and callbacks pass straight through to
 * MyHealthContent, while isRefreshing and onRefresh drive both the pull gesture and its spinner.
 * onRefresh is also handed to the error handler.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.test.model.MyHealthRefreshEvent
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.pullrefresh.PullRefreshIndicator
import ru.dorretro.core.ui.compose.component.pullrefresh.pullRefresh
import ru.dorretro.core.ui.compose.component.pullrefresh.rememberPullRefreshState
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

/**
 * scrollState comes from the caller and is used only in the Content branch. The Loading branch
 * remembers a separate scroll state of its own.
 */
internal class MyHealthScreenMyHealthScaffoldClosure3(
    private val state: MyHealthStateImpl,
    private val onRefresh: () -> Unit,
    private val pagingItems: LazyPagingItems<PagedSurveyUiModel>,
    private val quizzesPagingItems: LazyPagingItems<QuizUiModel>,
    private val onRetry: () -> Unit,
    private val onSelectedTagsChange: (PagedSurveyTagUiModel) -> Unit,
    private val onRemoveSelectedTag: (Int) -> Unit,
    private val onBannerClick: (StaticBanner) -> Unit,
    private val onSurveyClick: (PagedSurveyUiModel) -> Unit,
    private val onContentWarningDismiss: () -> Unit,
    private val onScroll: (Int, Int) -> Unit,
    private val onQuizClick: (QuizUiModel) -> Unit,
    private val onAction: (UiEvent<MyHealthRefreshEvent>) -> Unit,
    private val scrollState: ScrollState,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // uiState is read once into a val, so every branch sees the same value. The val also lets
        // the Error branch reach throwable after the smart cast.
        when (val uiState = state.uiState) {
            is UiState.Content -> {
                // This pull-refresh state is remembered only while the Content branch is composed.
                // It follows state.isRefreshing and calls onRefresh when the user pulls.
                val pullRefreshState = rememberPullRefreshState(state.isRefreshing, onRefresh)

                // The Box installs the pull gesture over the whole content and stacks the
                // indicator above it.
                Box(
                    modifier = Modifier
                        .pullRefresh(pullRefreshState),
                ) {
                    // verticalScroll comes before padding, so the padding sits inside the scrolled
                    // area and moves with the content instead of staying fixed around it.
                    MyHealthContent(
                        pagingItems,
                        quizzesPagingItems,
                        state,
                        onRetry,
                        onSelectedTagsChange,
                        onRemoveSelectedTag,
                        onBannerClick,
                        onSurveyClick,
                        onContentWarningDismiss,
                        onScroll,
                        onQuizClick,
                        onAction,
                        Modifier
                            .verticalScroll(scrollState)
                            .padding(contentPadding),
                    )

                    // The indicator is declared after the content, so it draws on top.
                    // statusBarsPadding keeps it below the status bar at the top centre.
                    PullRefreshIndicator(
                        state.isRefreshing,
                        pullRefreshState,
                        Modifier
                            .statusBarsPadding()
                            .align(Alignment.TopCenter),
                    )
                }
            }

            is UiState.Error -> {
                // The error view has no scroll and no pull gesture; it only takes the scaffold
                // padding.
                Box(
                    modifier = Modifier
                        .padding(contentPadding),
                ) {
                    // The header is drawn first, so the error handler is laid over it inside the
                    // same Box.
                    WaveImageHeader()

                    // The handler receives the thrown error together with onRefresh, the same
                    // callback the pull gesture uses.
                    UniversalErrorHandler(uiState.throwable, Modifier, onRefresh)
                }
            }

            // fillMaxSize comes first so the skeleton spans the whole area. Its freshly remembered
            // scroll state is independent of scrollState.
            UiState.Loading -> Skeleton(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding),
            )
        }
    }
}
