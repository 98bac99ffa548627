package ru.evlarex.domain.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A page shown after its parent page when the answer matches one of the conditions.
 */
@Parcelize
data class OnboardingChildPage(
    val content: OnboardingChildPageContent,
    val condition: List<String>,
) : Parcelable
