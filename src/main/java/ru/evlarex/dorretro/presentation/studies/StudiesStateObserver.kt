package ru.evlarex.dorretro.presentation.studies

import android.view.View
import ru.evlarex.domain.stories.model.Story
import ru.dorretro.core.ui.model.ContentState

/**
 * Observer for the data of [StudiesViewModel]: with [kind] 0 it renders a [ContentState],
 * otherwise it passes the received list of studies to the adapter.
 */
class StudiesStateObserver(
    private val fragment: StudiesFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * The value is cast unchecked, so the kind must match the LiveData this observer is attached
     * to or the cast throws.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ContentState
                // Throws if called after the view binding has been cleared.
                val skeleton = fragment.binding!!.skeleton
                val loading = state.isLoading
                // toggle the skeleton only when its visibility actually has to change
                if (loading != (skeleton.visibility == View.VISIBLE)) {
                    skeleton.setLoading(loading)
                }
                fragment.binding!!.viewError.visibility = if (state.isError) View.VISIBLE else View.GONE
                // INVISIBLE rather than GONE keeps the list's layout space while loading or
                // showing the error.
                fragment.binding!!.recyclerStudies.visibility =
                    if (!state.isContent) View.INVISIBLE else View.VISIBLE
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.submitList(value as List<Story>)
            }
        }
    }
}
