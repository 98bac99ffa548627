/*
 * Immutable, parcelable pair of a field type and its value, shown on an onboarding child page.
 */
package ru.dorretro.feature.onboarding.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class OnboardingChildPageContentFieldUiModel(
    val type: String,
    val value: String,
) : Parcelable
