package ru.dorretro.feature.onboarding.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.dorretro.core.ui.model.UiImage
import ru.evlarex.domain.onboarding.model.LandingPage

/**
 * The onboarding to show: the app's basic or telemed steps, or a custom one from the server
 * (steps and/or form pages).
 */
@Immutable
sealed interface OnboardingUiModel : Parcelable {
    val steps: List<OnboardingStepUiModel>
    val landingPage: LandingPage?
    val homeTypeId: Int?
    val analyticName: String?

    /** The network images of the steps, loaded ahead of showing them. */
    val imageUrls: List<String>
        get() = steps.mapNotNull { (it.image as? UiImage.NetworkImage)?.url }

    @Parcelize
    data class Basic(
        override val steps: List<OnboardingStepUiModel>,
        override val landingPage: LandingPage?,
        override val homeTypeId: Int?,
        override val analyticName: String?,
    ) : OnboardingUiModel

    @Parcelize
    data class Telemed(
        override val steps: List<OnboardingStepUiModel>,
        override val landingPage: LandingPage?,
        override val homeTypeId: Int?,
        override val analyticName: String?,
    ) : OnboardingUiModel

    @Parcelize
    data class Custom(
        val onboardingId: Int?,
        override val steps: List<OnboardingStepUiModel>,
        val totalSlides: Int?,
        val pages: List<OnboardingPageUiModel>,
        override val landingPage: LandingPage?,
        override val homeTypeId: Int?,
        override val analyticName: String?,
        val analyticCityId: Int?,
        val analyticSpecialityId: Int?,
        val analyticServiceId: Int?,
    ) : OnboardingUiModel
}
