/*
 * Stores the paywall mini reviews block by converting the domain reviews to their UI model and
 * writing the result into payWall.reviews.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.telemed.model.SubscriptionMiniReviews
import ru.evlarex.dorretro.presentation.telemed.plus.model.toSubscriptionMiniReviewsUiModel

internal class DorretroPlusViewModelLoadPayWallMiniBlocksClosure1x1(
	private val viewModel: DorretroPlusViewModel,
) : suspend (SubscriptionMiniReviews) -> Unit {
	override suspend fun invoke(reviews: SubscriptionMiniReviews) {
		// The input is non-null, so this block is always overwritten.
		viewModel.payWall.reviews.set(reviews.toSubscriptionMiniReviewsUiModel())
	}
}
