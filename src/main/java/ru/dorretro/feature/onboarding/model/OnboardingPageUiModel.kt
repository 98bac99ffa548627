package ru.dorretro.feature.onboarding.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.onboarding.model.OnboardingPageType

/**
 * One page of a form onboarding; [conditionForChild] names the question whose answer picks the
 * child pages shown after it, [step] is the page's number in the progress indicator.
 */
@Immutable
@Parcelize
data class OnboardingPageUiModel(
    val type: OnboardingPageType,
    val content: OnboardingPageContentUiModel,
    val conditionForChild: String?,
    val childPages: List<OnboardingChildPageUiModel>,
    val step: Int?,
) : Parcelable {
    companion object
}
