/*
 * Parcelable, Compose-immutable content of one onboarding child page, built field by field from
 * the domain content by the Custom converter, including its benefit items and typed fields.
 */
package ru.dorretro.feature.onboarding.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.onboarding.model.OnboardingChildPageContentType
import ru.dorretro.core.ui.model.BenefitItemUiModel

/**
 * analyticName is the only nullable property, and the converter copies it unchanged from the
 * domain content.
 */
@Parcelize
@Immutable
data class OnboardingChildPageContentUiModel(
    val title: String,
    val description: String,
    val imageUrl: String,
    val buttonText: String,
    val benefitItems: List<BenefitItemUiModel>,
    val fields: List<OnboardingChildPageContentFieldUiModel>,
    val type: OnboardingChildPageContentType,
    val analyticName: String?,
) : Parcelable
