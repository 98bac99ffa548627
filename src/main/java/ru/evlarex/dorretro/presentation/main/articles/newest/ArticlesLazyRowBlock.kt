package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Fills a LazyRow; variant 0 shows the quiz items, any other value the article items
class ArticlesLazyRowBlock(
	val state: NewestArticlesState,
	val listener: PopularArticleSectionListener,
	val variant: Int
) : (LazyListScope) -> Unit {
	override fun invoke(scope: LazyListScope) {
		when (variant) {
			0 -> {
				val quizItems = state.quizItems
				// Both the contentType and itemContent closures read the same quizItems list, so
				// the two stay index-aligned.
				val contentType = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x10x4x3x2(quizItems)
				val itemContent = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x10x4x3x3(
					quizItems,
					state,
					listener
				)
				// No key is passed, so Compose keys these items by their position in the row.
				scope.items(quizItems.size, null, contentType, ComposableLambdaImpl(-1091073711, itemContent, true))
			}

			else -> {
				// Any variant other than 0 falls through to the article list, so an unexpected
				// value still renders the articles.
				val articleItems = state.articleItems
				val contentType = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x8x4x3x2(articleItems)
				val itemContent = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x8x4x3x3(
					articleItems,
					state,
					listener
				)
				// The count comes from articleItems, so an empty list adds no items and no
				// placeholder.
				scope.items(articleItems.size, null, contentType, ComposableLambdaImpl(-1091073711, itemContent, true))
			}
		}
	}
}
