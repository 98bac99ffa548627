/*
 * Wraps one domain Article as an article row in the section list.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections

import ru.evlarex.domain.library.model.Article

internal data class ArticleUi(
  val article: Article,
) : SectionArticleUi()
