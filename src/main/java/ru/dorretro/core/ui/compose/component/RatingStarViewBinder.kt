package ru.dorretro.core.ui.compose.component

import ru.dorretro.core.ui.view.RatingStarView

/**
 * Copies Compose-side parameters onto a RatingStarView, for use as an AndroidView update block.
 */
class RatingStarViewBinder(
    val rating: Int,
    val icon: Int,
    val stars: Int,
    val indicator: Boolean,
    val size: Int,
    val gap: Int,
    val listener: ((Int) -> Unit)?,
) : Function1<RatingStarView, Unit> {
    override fun invoke(view: RatingStarView) {
        view.rating = rating
        view.icon = icon
        view.stars = stars
        view.setIndicator(indicator)
        // Size and gap are applied on each call, so the latest values reach the view.
        view.size = size
        view.gap = gap
        // With a null listener any previously set listener is left in place.
        listener?.let { cb ->
            view.setRatingStarListener(
                RatingStarView.RatingStarListener { position -> cb(position) }
            )
        }
    }
}
