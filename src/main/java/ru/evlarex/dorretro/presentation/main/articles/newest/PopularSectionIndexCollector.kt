/*
 * Forwards each index it receives to listener.onSectionArticleClick, always paired with
 * ArticleSection.DISEASE, whatever list produced that index.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.library.articles.ArticleSection

internal class PopularSectionIndexCollector(
  private val listener: PopularArticleSectionListener,
) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    listener.onSectionArticleClick(
      ArticleSection.DISEASE,
      value,
    )
  }
}
