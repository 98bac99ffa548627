/*
 * Child page of an onboarding page: its content plus the condition strings copied from the domain.
 */
package ru.dorretro.feature.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingChildPageUiModel(
    val content: OnboardingChildPageContentUiModel,
    val condition: List<String>,
) : Parcelable
