/*
 * Pairs a benefit's title and description with an Int video resource id.
 */
package ru.dorretro.feature.subscription.extended.landing.model

import ru.dorretro.core.ui.model.UiText

data class ExtendedSubscriptionLandingBenefitUiModel(
    val title: UiText,
    val description: UiText,
    val videoResId: Int,
)
