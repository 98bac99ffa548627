/*
 * Acts as one observer callback for DiseaseFragment, choosing its behaviour from kind. List values
 * start a coroutine on the fragment's lifecycle scope, content states switch which of four views
 * is shown, and throwables become a snackbar. All UI work reads fragment.binding, so the view must
 * still exist.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.disease

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.evlarex.domain.library.model.SectionArticles
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.SearchContentState

internal class DiseaseFragmentObserver(
    private val fragment: DiseaseFragment,
    // 0 = article list, 1 = content state, otherwise = error
    private val kind: Int,
) : (Any?) -> Unit { // observeCallback
    /**
     * This is per instance, so cancelling it only works across repeated calls on the same observer
     * object.
     */
    private var job: Job? = null

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                value as List<SectionArticles>?

                job?.cancel()
                job = fragment.lifecycleScope.launch(block = DiseaseFragmentObserveViewModelClosure1x2x1(fragment, value))
            }

            1 -> {
                // A null state matches none of the four comparisons, so all four views are hidden.
                value as SearchContentState?
                fragment.binding!!.recyclerArticles.isVisible = value == SearchContentState.CONTENT
                fragment.binding!!.progressBar.isVisible = value == SearchContentState.LOADING
                fragment.binding!!.scrollViewEmpty.isVisible = value == SearchContentState.EMPTY
                fragment.binding!!.scrollViewError.isVisible = value == SearchContentState.ERROR
            }

            else -> {
                value as Throwable
                // A throwable without a message produces a snackbar with empty text.
                fragment.showSnackbar(value.message ?: "", fragment.view)
            }
        }
    }
}
