/*
 * Pairs popular search result sections with the list of search sections, both stored as given.
 */
package ru.evlarex.domain.onboarding.model

import ru.evlarex.domain.search.model.SearchResultSection
import ru.evlarex.domain.search.model.SearchSection

data class OnboardingPopularSearchResult(
    val popular: List<SearchResultSection>,
    val sections: List<SearchSection>,
)
