/*
 * Applies one untyped observed value to a SearchResultsFragment's views. The kind fixed at
 * construction decides how the value is cast and which view it changes.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown

import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.evlarex.domain.search.model.SearchResult

// kind 0: toggles results and hint visibility, 1: sets the hint text, otherwise: submits the results
class SearchResultsObserver(
    private val fragment: SearchResultsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A kind-0 observer fed anything but a Boolean throws here; true shows the result
                // list and hides the hint.
                value as Boolean
                fragment.binding.recyclerResults.isVisible = value
                fragment.binding.textHint.isGone = value
            }

            1 ->
                with(fragment) {
                    // A null resource id sets the hint text to null without looking up a string.
                    binding
                        .textHint
                        .text = (value as Int?)?.let { fragment.getString(it) }
                }

            else ->
                (value as List<SearchResult>?)?.let(fragment.adapter::submitList)
        }
    }
}
