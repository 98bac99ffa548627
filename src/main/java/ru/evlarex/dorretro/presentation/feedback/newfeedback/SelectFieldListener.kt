/*
 * Callback that receives the SearchResult chosen in a select field.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import ru.evlarex.domain.search.model.SearchResult

interface SelectFieldListener {
    fun onSearchResultSelected(searchResult: SearchResult)
}
