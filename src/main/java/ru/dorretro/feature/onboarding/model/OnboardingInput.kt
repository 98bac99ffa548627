/*
 * Parcelable holder of login state, an optional onboarding model, a link, an optional
 * AppsFlyerSource, a timeout flag and the MobileIdConfig.
 */
package ru.dorretro.feature.onboarding.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.appsflyer.AppsFlyerSource
import ru.evlarex.domain.config.MobileIdConfig

@Immutable
@Parcelize
data class OnboardingInput(
    val isLogged: Boolean,
    val onboarding: OnboardingUiModel?,
    val link: String,
    val appsFlyerSource: AppsFlyerSource?,
    val appsflyerTimeout: Boolean,
    val config: MobileIdConfig,
) : Parcelable
