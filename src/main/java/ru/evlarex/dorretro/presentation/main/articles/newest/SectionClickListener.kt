/*
 * Adds to ArticleListener callbacks for a clicked section and for a section selected by position.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.library.articles.ArticleSection

interface SectionClickListener : ArticleListener {
	fun onSectionClick(articleSection: ArticleSection)
	fun onSectionSelected(position: Int)
}
