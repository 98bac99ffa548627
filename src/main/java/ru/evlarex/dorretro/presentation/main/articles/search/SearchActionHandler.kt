/*
 * Acts as a single callback class that branches on an Int action code fixed at construction. It
 * serves as the back-press callback, the three LiveData observers and the error-description
 * action. The expected type of data depends on the code: a SearchSection list for results, a
 * SearchContentState for state, an Event of Throwable for errors, and a Throwable for messages.
 * Any other pairing fails with ClassCastException.
 */
package ru.evlarex.dorretro.presentation.main.articles.search

import android.view.View
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.LibrarySearchAnalytics
import ru.evlarex.domain.search.model.SearchSection
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.SearchContentState
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler

// Action types handled by SearchActionHandler
internal const val ErrorReceived = 0
internal const val OnBackPressed = 1
internal const val OnStateChanged = 2
internal const val ResultsReceived = 3
/**
 * Has no branch of its own; this code, like any code not listed, falls to the snackbar branch.
 */
internal const val ErrorMessageReceived = 4

class SearchActionHandler(
	private val activity: ArticlesSearchActivity,
	private val type: Int,
) : (Any?) -> Unit {

	override fun invoke(data: Any?) {
		when (type) {
			OnBackPressed -> {
				KeyboardUtils.hideKeyboard(activity, null)
				// Read before finish so the cancel event records the query visible when the user
				// left.
				val visibleQueryForAnalytics = activity.viewModel.searchQuery.value
				activity.viewModel.analyticsLogger.logEvent(
					LibrarySearchAnalytics(
						mapOf(
							"eventaction" to "cancel",
							"search_info_input" to visibleQueryForAnalytics,
						),
					),
				)
				activity.finish()
			}
			ResultsReceived -> activity.pagesAdapter.submitList(data as List<SearchSection>)
			// Each of the six views is tied to one state. LOADING, for example, shows only
			// progressBar, while CONTENT shows both tabLayout and viewPager.
			OnStateChanged -> {
				with(activity) {
					binding.textInitialPlaceholder.visibility =
						if (data as SearchContentState == SearchContentState.INITIAL) View.VISIBLE else View.GONE
					binding.tabLayout.visibility =
						if (data == SearchContentState.CONTENT) View.VISIBLE else View.GONE
					binding.viewPager.visibility =
						if (data == SearchContentState.CONTENT) View.VISIBLE else View.GONE
					binding.progressBar.visibility =
						if (data == SearchContentState.LOADING) View.VISIBLE else View.GONE
					binding.scrollViewEmpty.visibility =
						if (data == SearchContentState.EMPTY) View.VISIBLE else View.GONE
					binding.scrollViewError.visibility =
						if (data == SearchContentState.ERROR) View.VISIBLE else View.GONE
				}
			}
			// Both no-internet and no-server retry call reload. The description action is a new
			// handler whose code falls to the final branch, which shows the throwable's message in
			// a snackbar, or an empty string if the message is null.
			ErrorReceived -> UniversalErrorHandler.showErrorViewWithDefaults(
				view = activity.binding.fullScreenError,
				event = data as Event<Throwable>,
				onClickNoInternetAction = activity.viewModel::reload,
				onClickNoServerAction = activity.viewModel::reload,
				onClickShowDescriptionError = SearchActionHandler(activity, ErrorMessageReceived),
			)
			else -> activity.showSnackbar((data as Throwable).message.orEmpty())
		}
	}
}
