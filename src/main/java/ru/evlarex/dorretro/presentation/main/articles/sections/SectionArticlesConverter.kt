/*
 * Flattens sections into one row list, each named section's header followed by its article rows,
 * in input order.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections

import ru.evlarex.domain.library.model.SectionArticles

internal object SectionArticlesConverter {

    fun convert(sections: List<SectionArticles>): ArrayList<SectionArticleUi> {
        val results = ArrayList<SectionArticleUi>()
        sections.forEach { item ->
            val section = item.name
            // A null or blank name adds no header, so that section's articles follow the previous
            // section's rows directly.
            if (!section.isNullOrBlank()) {
                results.add(SectionUi(section))
            }
            val articles = item.articles.map { ArticleUi(it) }
            results.addAll(articles)
        }
        return results
    }
}
