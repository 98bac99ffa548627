/*
 * Applies values observed by the quiz list screen, with one instance per kind. Kind 0 passes error
 * events to UniversalErrorHandler, kind 1 maps content state to view visibility, kind 2 refreshes
 * the adapter, and other kinds show a Throwable's message as a snackbar.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.view.View
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

class QuizListFragmentObserver(val fragment: QuizListFragment, val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The handler also gets two closures bound to the adapter's retry method and a
                // kind 3 instance of this class, which falls to the snackbar branch.
                val event = value as Event<Throwable>?
                UniversalErrorHandler.handle(
                    fragment.binding!!.viewError,
                    event,
                    QuizListFragmentSetObserversClosure3x1(0, fragment.adapter, QuizPagedListAdapter::class.java, "retry", "retry()V", 0),
                    QuizListFragmentSetObserversClosure3x2(0, fragment.adapter, QuizPagedListAdapter::class.java, "retry", "retry()V", 0),
                    QuizListFragmentObserver(fragment, 3),
                    12
                )
            }
            1 -> {
                val state = value as ContentState
                // INVISIBLE rather than GONE keeps the list's layout space while loading or
                // showing an error.
                fragment.binding!!.recyclerQuiz.visibility = if (!state.isContent) View.INVISIBLE else View.VISIBLE
                fragment.binding!!.viewError.visibility = if (state.isError) View.VISIBLE else View.GONE
                val skeleton = fragment.binding!!.skeleton
                val loading = state.isLoading
                if (loading != (skeleton.visibility == View.VISIBLE)) skeleton.showLoading(loading)
            }
            // refresh runs only when getContentIfNotHandled yields non-null content.
            2 -> if ((value as Event<Unit>).getContentIfNotHandled() != null) fragment.adapter.refresh()
            else -> {
                // A null message becomes an empty snackbar text.
                val message = (value as Throwable).message ?: ""
                fragment.showSnackbar(message, fragment.view)
            }
        }
    }
}
