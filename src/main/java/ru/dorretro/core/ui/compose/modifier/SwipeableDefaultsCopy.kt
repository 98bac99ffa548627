package ru.dorretro.core.ui.compose.modifier

import androidx.compose.animation.core.SpringSpec

internal class SwipeableDefaultsCopy {

    companion object {

        /**
         * The default spring animation.
         */
        val defaultSpringSpec = SpringSpec<Float>()

        /**
         * The default velocity threshold.
         */
        val velocityThreshold = 125f
    }
}
