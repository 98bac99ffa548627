/*
 * Renders NewSubscribersBanner as a fixed composable that takes no input, using a banner from
 * StaticBanner.Builder, a click handler that does nothing and 16 dp padding.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.new_.subscribers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.ui.compose.component.doctor.DoctorBannerLambda

internal class ComposableSingletonsNewSubscribersBannerKtLambda723916232x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The builder block passes its receiver to DoctorBannerLambda(22) before build produces
        // the banner.
        val banner = StaticBanner.Builder { DoctorBannerLambda(22).invoke(this) }.build()
        NewSubscribersBanner(
            banner = banner,
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
