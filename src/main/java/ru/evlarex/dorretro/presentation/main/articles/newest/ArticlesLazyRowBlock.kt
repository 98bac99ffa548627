/*
 * Adds one row of link items to a lazy list. The variant picks which list of the shared state is
 * shown. That list, the state and the listener are captured by a content-type function and an
 * item-content function, both handed to the scope.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListScope
import ru.evlarex.domain.popular.model.PopularLink

// Fills a LazyRow; variant 0 shows the quiz items, any other value the article items
class ArticlesLazyRowBlock(
	val state: NewestArticlesState,
	val listener: PopularArticleSectionListener,
	val variant: Int
) : (LazyListScope) -> Unit {
	/**
	 * Needed for the casts of the state lists to List<PopularLink>, which are not checked at run
	 * time.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: LazyListScope) {
		when (variant) {
			0 -> {
				val quizItems = state.quizItems
				val contentType = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x10x4x3x2(quizItems)
				val itemContent = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x10x4x3x3(
					quizItems as List<PopularLink>,
					state,
					listener
				)
				// A null key makes items keyed by position, and an empty list adds no items.
				scope.items(quizItems.size, null, contentType, itemContent)
			}

			else -> {
				val articleItems = state.articleItems
				val contentType = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x8x4x3x2(articleItems as List<PopularLink>)
				val itemContent = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x8x4x3x3(
					articleItems as List<PopularLink>,
					state,
					listener
				)
				scope.items(articleItems.size, null, contentType, itemContent)
			}
		}
	}
}
