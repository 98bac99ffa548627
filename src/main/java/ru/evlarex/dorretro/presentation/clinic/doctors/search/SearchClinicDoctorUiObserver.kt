/*
 * Routes one observed value to the search activity's views, choosing the handling by kind. Kind 0
 * maps a SearchContentState onto the placeholder, content, empty, progress and suggestion views.
 * Kind 1 refills sectionsAdapter with the new sections and builds a fresh TabLayoutMediator,
 * keeping it in the activity's tabLayoutMediator field. Any other kind shows an Event's Throwable
 * message in a snackbar, only if the event was not handled before.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.media3.exoplayer.analytics.j
import com.google.android.material.tabs.TabLayoutMediator
import ru.evlarex.domain.Event
import ru.evlarex.domain.search.model.SearchSectionType
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.SearchContentState

@Suppress("DEPRECATION")
class SearchClinicDoctorUiObserver(
    val activity: SearchClinicDoctorActivity,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (kind) {
            // A null state matches no case, so the placeholder, content, empty view and progress
            // are all hidden and only the default suggestions stay shown.
            0 -> (it as SearchContentState?).let { state ->
                with(activity.binding) {
                    textInitialPlaceholder.isVisible = state == SearchContentState.INITIAL
                    layoutContent.isInvisible = state != SearchContentState.CONTENT
                    viewEmptyData.isInvisible = state != SearchContentState.EMPTY
                    progressBar.isVisible = state == SearchContentState.LOADING
                    // Suggestions are hidden only for CONTENT; isInvisible keeps their layout
                    // space, whereas isVisible false removes it.
                    recyclerDefaultSuggestions.isInvisible = state == SearchContentState.CONTENT
                }
            }

            1 -> with(activity) {
                val sections = it as List<SearchSectionType>
                val activityBinding = binding
                // The previous mediator is dealt with before the adapter items change, and the
                // field is overwritten only after the new one is built.
                tabLayoutMediator?.b()
                sectionsAdapter.apply {
                    items.clear()
                    items.addAll(sections)
                    j()
                }
                TabLayoutMediator(
                    activityBinding.tabLayout,
                    activityBinding.viewPager,
                    j(sections)
                ).also {
                    it.a()
                    tabLayoutMediator = it
                }
            }

            else -> (it as Event<Throwable>).getContentIfNotHandled()?.let { error ->
                activity.showSnackbar(error.message)
            }
        }
    }


}
