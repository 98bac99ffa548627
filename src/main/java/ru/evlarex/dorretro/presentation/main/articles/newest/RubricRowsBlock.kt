/*
 * Adds a rubric's posts as items of a lazy list. Both variants take the same posts, rubric and
 * listener and differ only in which pair of content-type and item-content functions they build.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListScope

import ru.evlarex.domain.library.model.Rubric

// Fills a LazyRow with the rubric's posts; variant picks which item content is used
class RubricRowsBlock(
	val variant: Int,
	val rubric: Rubric,
	val listener: RubricsListener
) : (LazyListScope) -> Unit {
	override fun invoke(scope: LazyListScope) {
		when (variant) {
			0 -> {
				val posts = rubric.posts
				val contentType = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x12x4x3x3(posts)
				val itemContent = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x12x4x3x4(
					posts,
					rubric,
					listener
				)
				// The item count follows posts.size and the null key keys items by position, so a
				// rubric with no posts adds nothing.
				scope.items(posts.size, null, contentType, itemContent)
			}

			else -> {
				val posts = rubric.posts
				val contentType = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x2x4x3x3(posts)
				val itemContent = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x2x4x3x4(
					posts,
					rubric,
					listener
				)
				scope.items(posts.size, null, contentType, itemContent)
			}
		}
	}
}
