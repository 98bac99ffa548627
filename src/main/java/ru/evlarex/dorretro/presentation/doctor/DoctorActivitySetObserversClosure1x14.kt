/*
 * On each emission, shows the header banner view only when a banner is present and hands the
 * banner, or null, to that view.
 */
package ru.evlarex.dorretro.presentation.doctor

import androidx.core.view.isVisible
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.databinding.ActivityDoctorBinding

internal class DoctorActivitySetObserversClosure1x14(
    private val binding: ActivityDoctorBinding
) : suspend (StaticBanner?) -> Unit {
    override suspend fun invoke(banner: StaticBanner?) = with(binding) {
        viewHeaderBanner.isVisible = banner != null
        // The view also receives null when it is being hidden.
        viewHeaderBanner.setBanner(banner)
    }
}
