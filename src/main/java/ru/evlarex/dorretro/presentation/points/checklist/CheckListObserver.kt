/*
 * One observer class serves four streams of the check list screen, and kind, fixed at
 * construction, picks the branch. Every branch reads the fragment's binding with !!, so it may
 * only run while the fragment's view exists.
 */
package ru.evlarex.dorretro.presentation.points.checklist

import ru.evlarex.domain.points.model.LoyaltyCheck
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Callback for the check list screen; [kind] selects what it handles:
 * 0 - error event, 1 - error message, 2 - list items, else - refresh state.
 */
class CheckListObserver(
    private val fragment: CheckListFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (this.kind) {
            0 -> {
                // Kind 0 expects an Event wrapping a Throwable. The generic cast is unchecked, so
                // a wrong payload type only fails when the handler reads it.
                val event = data as Event<*>
                // Both refresh closures call the view model's refresh, and a kind-1 instance of
                // this class is passed in as the last callback.
                UniversalErrorHandler.showErrorViewWithDefaults(
                    fragment.binding!!.errorView,
                    @Suppress("UNCHECKED_CAST")
                    (event as Event<Throwable>),
                    CheckListFragmentSetObserversClosure1x4x1(0, fragment.viewModel, CheckListViewModel::class.java, "refresh", "refresh()V", 0),
                    CheckListFragmentSetObserversClosure1x4x2(0, fragment.viewModel, CheckListViewModel::class.java, "refresh", "refresh()V", 0),
                    CheckListObserver(fragment, 1),
                )
                return
            }

            1 -> {
                val error = data as Throwable
                val defaultMessage = fragment.getString(R.string.error_description_default_text)
                // A null message becomes empty here, so null, empty and whitespace-only messages
                // all take the default text below. For example, a message of "  " shows the
                // default description.
                var message: String = error.message.orEmpty()
                val binding = fragment.binding!!
                if (message.isBlank()) {
                    message = defaultMessage
                }
                binding.errorView.showDescriptionError(
                    message,
                    CheckListFragmentSetObserversClosure1x4x3x2(0, fragment.viewModel, CheckListViewModel::class.java, "refresh", "refresh()V", 0)
                )
                return
            }

            2 -> {
                // Items are handed to the adapter as given; reading the lazy adapter creates it on
                // first use.
                val list = data as List<*>
                // Elements that are not LoyaltyCheck, nulls included, are dropped before
                // submission.
                fragment.adapter.submitList(list.filterIsInstance<LoyaltyCheck>())
                return
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, and data must be a non-null Boolean.
                val bool = data as Boolean?
                val binding = fragment.binding!!
                binding.refresh.isRefreshing = bool!!
                return
            }
        }
    }
}
