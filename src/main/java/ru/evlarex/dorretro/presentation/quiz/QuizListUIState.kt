package ru.evlarex.dorretro.presentation.quiz

import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.view.FullScreenErrorView
import ru.evlarex.domain.Event
import ru.evlarex.domain.paging.PagingInitialPageState

/**
 * What the quiz list shows of its paging state; the list applies a list of them in order.
 */
sealed class QuizListUIState {
    /** The first page failed. */
    data class Error(val throwable: Throwable?) : QuizListUIState()

    /** The loading placeholder of the first page. */
    data class SkeletonPlaceholder(val isVisible: Boolean) : QuizListUIState()

    /** The loading row under the list. */
    data class LoadingFooter(val isVisible: Boolean) : QuizListUIState()

    /** A later page failed. */
    data class Footer(val throwable: Throwable?) : QuizListUIState()
}

/** The states of the list for the first page's loading state. */
internal fun PagingInitialPageState.toQuizListUIStates(): List<QuizListUIState> = when (this) {
    PagingInitialPageState.Loading -> listOf(QuizListUIState.SkeletonPlaceholder(true))
    is PagingInitialPageState.Loaded ->
        listOf(QuizListUIState.SkeletonPlaceholder(false), QuizListUIState.LoadingFooter(false))
    is PagingInitialPageState.Error ->
        listOf(QuizListUIState.SkeletonPlaceholder(false), QuizListUIState.Error(throwable))
}

/**
 * Shows the error of [event]; the view's action button clicks the view, whose click listener the
 * list sets to retry.
 */
internal fun FullScreenErrorView.updateUiWith(event: Event<Throwable>?) =
    UniversalErrorHandler.showErrorView(this, event) { performClick() }

internal fun FullScreenErrorView.updateUiWith(state: QuizListUIState.Error) =
    updateUiWith(state.throwable?.let { Event(it) })

internal fun FullScreenErrorView.updateUiWith(state: QuizListUIState.Footer) =
    updateUiWith(state.throwable?.let { Event(it) })
