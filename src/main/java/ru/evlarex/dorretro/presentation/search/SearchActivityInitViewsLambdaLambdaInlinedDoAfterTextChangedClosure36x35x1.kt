/*
 * Reacts to each edit of the search field once the text has settled, trimming it and choosing by
 * its length. Empty text cancels the running search and clears the query. One character only logs
 * a pending suggestions event. Two or more characters publish the query to queryFlow.
 */
package ru.evlarex.dorretro.presentation.search

import android.text.Editable
import android.text.TextWatcher
import ru.dorretro.core.ui.model.ContentState

internal class SearchActivityInitViewsLambdaLambdaInlinedDoAfterTextChangedClosure36x35x1(
    private val activity: SearchActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no impl
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no impl
    }

    override fun afterTextChanged(s: Editable?) {
        with(activity.viewModel) {
            val text = s?.toString().orEmpty()
            val query = text.trim()
            // The stored query is replaced only by a longer trimmed text, so deleting characters
            // leaves it as it was.
            if (this.query.length < query.length) this.query = query

            when (query.length) {
                0 -> {
                    searchJob?.cancel()
                    // The content state is reset only when a search job reference exists.
                    if (searchJob != null) {
                        contentStateLive.value = ContentState.CONTENT
                    }
                    queryFlow.value = null
                    flagLive.value = false
                }
                1 -> {
                    suggestionsLazy.value.getContentIfNotHandled()?.let {
                        analyticsLogger.logEvent(it)
                    }
                }
                else -> {
                    queryFlow.value = query
                }
            }
        }
    }
}
