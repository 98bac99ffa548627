package ru.evlarex.dorretro.presentation.main.articles.sections.symptoms

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.library.model.SectionArticles
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.SearchContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Обобщает observe-обработчики для секции "Симптомы":
 * - Получение списка;
 * - Обработка ошибок (показ через UniversalErrorHandler);
 * - Переключение состояния контента (показ recyclerView/progress/empty/error state);
 * - Обработка необработанных исключений (snackbar).
 */
internal class SymptomsObserveCallback(
    val fragment: SymptomsFragment,
    /** 0 = list, 1 = error, 2 = state, else = uncaught */
    val branch: Int,
) : (Any?) -> Unit {
    private var job: Job? = null

    /**
     * Dispatches on branch, so one class serves every observer; value is cast unchecked and a
     * wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // Пришёл список
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SectionArticles>
                // List handling is launched in the fragment's lifecycleScope, so it is cancelled
                // when the fragment's lifecycle is destroyed. A newer list cancels the previous
                // conversion, so a stale list is never submitted last.
                job?.cancel()
                job = fragment.lifecycleScope.launch(
                    block = SymptomsFragmentObserveViewModelClosure2x1(fragment, list),
                )
            }
            1 -> {
                // Пришла ошибка — отображаем через универсальный обработчик
                @Suppress("UNCHECKED_CAST")
                val event = value as Event<Throwable>
                // binding!! throws if the view is already destroyed; callers must only invoke this
                // while the view exists.
                with(fragment.binding!!) {
                    // Both retry callbacks call viewModel.retry(); the last argument reuses this
                    // class with branch 3, which falls to the snackbar path.
                    UniversalErrorHandler.showErrorViewWithDefaults(
                        fullScreenError,
                        event,
                        SymptomsFragmentObserveViewModelClosure3x1(
                            0, fragment.viewModel, SymptomsViewModel::class.java, "retry", "retry()V", 0,
                        ),
                        SymptomsFragmentObserveViewModelClosure3x2(
                            0, fragment.viewModel, SymptomsViewModel::class.java, "retry", "retry()V", 0,
                        ),
                        SymptomsObserveCallback(fragment, 3),
                    )
                }
            }
            2 -> {
                // Изменилось состояние контента
                val state = value as SearchContentState
                with(fragment.binding!!) {
                    // Exactly one of the four views is visible for each state; any other state
                    // hides all of them.
                    recyclerArticles.isVisible = state == SearchContentState.CONTENT
                    progressBar.isVisible = state == SearchContentState.LOADING
                    scrollViewEmpty.isVisible = state == SearchContentState.EMPTY
                    scrollViewError.isVisible =
                        state == SearchContentState.ERROR
                }
            }
            else -> {
                // Необработанное исключение — показываем snackbar
                val throwable = value as Throwable
                // A throwable with no message shows an empty snackbar rather than failing.
                fragment.showSnackbar(throwable.message.orEmpty(), fragment.view)
            }
        }
    }
}
