/*
 * Turns search results into library article sections by keeping only the first search section and
 * wrapping its results in one unnamed section.
 */
package ru.evlarex.domain.library

import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.library.model.SectionArticles
import ru.evlarex.domain.search.model.SearchSection

object ArticlesConverter {

    fun convertSearchSections(searchSections: List<SearchSection>): List<SectionArticles> {

        // Later sections are ignored, id stays null and missing links become empty strings, so
        // sections with 3 and 5 results give one section of 3 articles.
        val articles = searchSections.firstOrNull()?.results
            ?.map {
                Article(
                    id = null,
                    name = it.title,
                    picture = it.picture,
                    viewLink = it.params.viewLink ?: "",
                    shareLink = it.params.shareLink ?: ""
                )
            }
            ?: emptyList()

        if (articles.isEmpty()) {
            return emptyList()
        }

        return listOf(
            SectionArticles(
                name = null,
                articles = articles
            )
        )
    }

}
