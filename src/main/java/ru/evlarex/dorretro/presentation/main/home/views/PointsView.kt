package ru.evlarex.dorretro.presentation.main.home.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView

/**
 * Card that shows a points progress state.
 */
class PointsView protected constructor() : MaterialCardView(null, null) {
    /**
     * Each state holds the title and action string resources and the image drawable resource for
     * that stage.
     */
    enum class PointsState(
        @StringRes val title: Int,
        @StringRes val action: Int,
        @DrawableRes val image: Int
    ) {
        ZERO(
            2132018579,
            2132018577,
            2131231526
        ),
        ABOVE_ZERO(
            2132018584,
            2132018583,
            2131231493
        ),
        ALMOST_DONE(
            2132018586,
            2132018585,
            2131231494
        ),
        DONE(
            2132018582,
            2132018580,
            2131231492
        ),
    }

    interface PointsViewListener
}
