/*
 * Card view for a points progress block. Its PointsState enum ties each of four states, from zero
 * to done, to a title string, an action string and an image resource.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView
import ru.evlarex.dorretro.R

class PointsView protected constructor() : MaterialCardView(null, null) {
    /**
     * Each state fixes its resource ids at compile time, so code that picks a state reads its
     * title, action and image from the state.
     */
    enum class PointsState(
        @StringRes val title: Int,
        @StringRes val action: Int,
        @DrawableRes val image: Int
    ) {
        ZERO(
            R.string.points_zero_title,
            R.string.points_zero_action,
            R.drawable.img_points_zero
        ),
        ABOVE_ZERO(
            R.string.points_above_zero_title,
            R.string.points_above_zero_action,
            R.drawable.img_points_above_zero
        ),
        ALMOST_DONE(
            R.string.points_almost_done_title,
            R.string.points_almost_done_action,
            R.drawable.img_points_almost_done
        ),
        DONE(
            R.string.points_done_title,
            R.string.points_done_action,
            R.drawable.img_points_done
        ),
    }

    /**
     * Declares no methods.
     */
    interface PointsViewListener
}
