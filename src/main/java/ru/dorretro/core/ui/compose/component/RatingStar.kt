/*
 * Shows the RatingStarView through AndroidView. Sizes given in Dp are converted to whole pixels
 * for the view.
 */
package ru.dorretro.core.ui.compose.component

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.math.roundToInt

import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.view.RatingStarView

@Composable
fun RatingStar(
    modifier: Modifier = Modifier,
    rating: Int = 0,
    onRatingChange: ((Int) -> Unit)? = null,
    starSize: Dp = Dp.Unspecified,
    spacing: Dp = 0.dp,
    stars: Int = 5,
    indicator: Boolean = false,
    @DrawableRes icon: Int = R.drawable.ic_star,
) {
    val density = LocalDensity.current
    // Dp.Unspecified holds NaN, so it maps to WRAP_CONTENT. Any other size is converted to pixels
    // and rounded; for example, 24 dp at density 2.0 becomes 48 px.
    val size = if (starSize.value.isNaN()) ViewGroup.LayoutParams.WRAP_CONTENT else with(density) { starSize.toPx() }
        .roundToInt()
    val space = with(density) { spacing.toPx() }.roundToInt()

    // The factory creates the view once, and the binder passed as update runs after creation and
    // again on recomposition.
    AndroidView(
        modifier = modifier.testTag(RatingStarTestTags.RATING_VIEW),
        factory = { context -> RatingStarView(context) },
        update = RatingStarViewBinder(
            rating = rating,
            icon = icon,
            gap = space,
            size = size,
            indicator = indicator,
            stars = stars,
            listener = onRatingChange,
        ),
    )
}
