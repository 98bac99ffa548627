/*
 * Wraps the list of sections that the popular sections use case emits.
 */
package ru.evlarex.domain.popular.model

data class PopularSectionsData(
	val sections: List<PopularLinkSection>
)
