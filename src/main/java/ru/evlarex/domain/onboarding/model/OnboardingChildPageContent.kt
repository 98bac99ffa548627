/*
 * Immutable Parcelable model for one child onboarding page, holding its texts, image URL, button
 * label, benefit items, typed fields and display type, plus an optional analytics name.
 */
package ru.evlarex.domain.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.BenefitItem

@Parcelize
data class OnboardingChildPageContent(
	val title: String,
	val description: String,
	val imageUrl: String,
	val buttonText: String,
	val benefitItems: List<BenefitItem>,
	val fields: List<OnboardingChildPageContentField>,
	val type: OnboardingChildPageContentType,
	val analyticName: String?,
) : Parcelable
