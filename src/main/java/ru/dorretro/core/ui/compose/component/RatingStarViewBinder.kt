package ru.dorretro.core.ui.compose.component

import kotlin.jvm.internal.Ref
import ru.dorretro.core.ui.view.RatingStarView

/**
 * Copies Compose-side parameters onto a RatingStarView, for use as an AndroidView update block.
 */
class RatingStarViewBinder(
    val rating: Int,
    val icon: Int,
    val stars: Int,
    val indicator: Boolean,
    val size: Ref.IntRef,
    val gap: Ref.IntRef,
    val listener: ((Int) -> Unit)?,
) : Function1<RatingStarView, Unit> {
    override fun invoke(view: RatingStarView) {
        view.setRating(rating)
        view.setIcon(icon)
        view.setStars(stars)
        view.setIndicator(indicator)
        // Size and gap are read from the refs at each call, so the latest values are applied.
        view.setSize(size.element)
        view.setGap(gap.element)
        // With a null listener any previously set listener is left in place.
        listener?.let { cb ->
            view.setRatingStarListener(
                RatingStarView.RatingStarListener { position -> cb(position) }
            )
        }
    }
}
