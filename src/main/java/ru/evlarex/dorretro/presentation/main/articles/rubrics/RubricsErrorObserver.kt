/*
 * Shows rubrics errors in the screen's error view through UniversalErrorHandler, wiring both
 * callbacks to fetchRubric and passing a RubricsContentObserver with index 1, which shows a
 * Throwable as a snackbar.
 */
package ru.evlarex.dorretro.presentation.main.articles.rubrics

import ru.evlarex.domain.Event
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Наблюдатель за ошибками экрана рубрик
 */
class RubricsErrorObserver(
    val activity: RubricsActivity,
    val viewModel: RubricsViewModel,
) : (Event<Throwable>) -> Unit {

    override fun invoke(error: Event<Throwable>) {
        UniversalErrorHandler.showErrorViewWithDefaults(
            activity.binding.errorView,
            error,
            viewModel::fetchRubric,
            viewModel::fetchRubric,
            RubricsContentObserver(activity, 1),
        )
    }
}
