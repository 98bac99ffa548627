/*
 * Turns values from the promotion list fragment's observed streams into screen updates, and the
 * constructor index picks the branch. Each branch casts the incoming value to the type it expects,
 * so an instance must only be registered for a matching stream or the cast throws. Index 4 and
 * above fall to the snackbar branch.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

class PromotionListObserver(
    private val fragment: PromotionListFragment,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // index selects which of the fragment's callbacks this instance handles
        when (index) {
            // The retry actions are built around the fragment's adapter. The description-error
            // action is a new observer with index 4, so it shows the throwable's message in a
            // snackbar.
            0 -> UniversalErrorHandler.showErrorViewWithDefaults(
                fragment.binding.errorView,
                event = Event(value as Throwable),
                onClickNoInternetAction = PromotionListFragmentObserveViewModelsClosure1x6x1(fragment.adapter)::invoke,
                onClickNoServerAction = PromotionListFragmentObserveViewModelsClosure1x6x2(fragment.adapter)::invoke,
                onClickShowDescriptionError = PromotionListObserver(fragment, 4),
            )
            1 -> {
                val state = value as ContentState
                fragment.binding.appBar.isVisible = state.isContentOrEmpty()
                fragment.binding.progress.isVisible = state.isLoading
                fragment.binding.errorView.isVisible = state.isError
                fragment.binding.emptyView.isVisible = state.isEmpty
            }
            2 -> {
                if ((value as Event<*>).getContentIfNotHandled() != null) {
                    fragment.adapter.refresh()
                }
            }
            3 -> {
                // A null, empty or whitespace-only string hides the share button.
                fragment.binding.toolbar.shareButton.isVisible = !(value as String?).isNullOrBlank()
            }
            else -> fragment.showSnackbar((value as Throwable).message.orEmpty(), fragment.view)
        }
    }
}
