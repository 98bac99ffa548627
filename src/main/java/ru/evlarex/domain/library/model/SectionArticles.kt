/*
 * Optionally named group of articles; its empty companion object lets extension functions be
 * attached to it.
 */
package ru.evlarex.domain.library.model

data class SectionArticles(
    val name: String?,
    val articles: List<Article>,
) {
    companion object
}
