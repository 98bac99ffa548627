/*
 * Parcelable onboarding page with a type, optional content, an optional condition string for
 * children, nested child pages and an optional step.
 */
package ru.evlarex.domain.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingPage(
	val type: OnboardingPageType,
	val content: OnboardingPageContent?,
	val conditionForChild: String?,
	val childPages: List<OnboardingChildPage>,
	val step: Int?,
) : Parcelable
