/*
 * Applies one kind of rubrics-screen update per instance, chosen by index: 0 expects a
 * ContentState, 1 a Throwable, and any other index a Rubric. Each branch casts value directly, so
 * pairing an index with the wrong value type makes the cast fail with an exception.
 */
package ru.evlarex.dorretro.presentation.main.articles.rubrics

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.evlarex.domain.library.model.Rubric
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.ContentState

/**
 * Наблюдатель за контентом экрана рубрик
 */
class RubricsContentObserver(
    val activity: RubricsActivity,
    val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val state = value as ContentState
                // isInvisible keeps the list's layout space while it is hidden, whereas the other
                // views use isVisible and collapse to GONE.
                activity.binding.recyclerRubrics.isInvisible = !state.isContent
                activity.binding.errorView.isVisible = state.isError
                val skeleton = activity.binding.nsvSkeleton
                val loading = state.isLoading
                if (loading != skeleton.isVisible) {
                    skeleton.isVisible = loading
                }
                activity.binding.contentEmptyView.isVisible = state.isEmpty
            }
            1 -> {
                val error = value as Throwable
                activity.showSnackbar(error.message ?: "")
            }
            else -> {
                val rubric = value as Rubric
                activity.binding.tvTitle.text = rubric.name
                // Fills the title and hands the posts to the adapter; whether the list is visible
                // is decided separately by the index 0 instance.
                activity.adapter.submitList(rubric.posts)
            }
        }
    }
}
