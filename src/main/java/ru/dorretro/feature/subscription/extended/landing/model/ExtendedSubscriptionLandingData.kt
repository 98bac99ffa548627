/*
 * Gathers the landing screen content: an optional title, the monthly price text, benefits and
 * FAQs.
 */
package ru.dorretro.feature.subscription.extended.landing.model

import androidx.compose.runtime.Immutable

@Immutable
data class ExtendedSubscriptionLandingData(
    val title: String?,
    val pricePerMonth: String,
    val benefits: List<ExtendedSubscriptionLandingBenefitUiModel>,
    val faqs: List<ExtendedSubscriptionFaqUiModel>,
)
