package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.domain.popular.model.PopularLink

internal class NewestArticlesScreenNewestArticlesContentClosure1x8x2x1x1x1x1(
  private val listener: PopularArticleSectionListener,
  private val link: PopularLink,
  private val index: Int,
) : Function0<Unit> {
  override fun `invoke`() {
    // The popular diseases row: the section is always DISEASE, whatever the link; only link and
    // index vary.
    val section = ArticleSection.DISEASE
    listener.onPopularArticleClick(link, index, section)
  }
}
