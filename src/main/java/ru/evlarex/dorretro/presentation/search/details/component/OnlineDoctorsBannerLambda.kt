package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.Composable
import ru.evlarex.domain.banners.model.StaticBanner

/**
 * The banner is built with nothing set in its Builder, and every callback does nothing.
 */
val onlineDoctorsBannerLambda: @Composable () -> Unit = {
    OnlineDoctorsBannerContent(
        StaticBanner.Builder {

        }.build(),
        {

        },
        {

        },
        {

        },
        {

        },
        { _, _ ->

        },
    )
}
