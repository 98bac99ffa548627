/*
 * Maps the chat's paging and content states onto view visibility. The integer action decides which
 * type the observed value is cast to, and a mismatch throws at the cast.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import ru.dorretro.core.ui.model.ContentState

/** action: 0 - состояние загрузки страниц, 1 - состояние контента, иначе - доступность ввода */
internal class FeedbackChatStateObserver(
    private val fragment: FeedbackChatFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val state = value as CombinedLoadStates
                // Only the append state is forwarded, so the footer adapter reflects loading of
                // further pages and not refresh or prepend.
                fragment.loadStateAdapterLazy.value.loadState = state.append
            }
            1 -> {
                value as ContentState

                with(fragment.binding) {
                    // isInvisible keeps the list's and empty text's layout space while hidden,
                    // whereas isVisible removes the error view and progress entirely.
                    recyclerEvents.isInvisible = !value.isContent
                    textEmpty.isInvisible = !value.isEmpty()
                    errorView.isVisible = value.isError
                    progress.isVisible = value.isLoading
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<Boolean, ContentState>? ?: return
                val enabled = pair.first
                val state = pair.second
                // For example, (true, loading) hides the input, while (true, empty) shows it.
                val isVisible = enabled && state.isContentOrEmpty()
                with(fragment.binding) {
                    inputLayout.isVisible = isVisible
                    viewDivider.isVisible = isVisible
                }
            }
        }
    }
}
