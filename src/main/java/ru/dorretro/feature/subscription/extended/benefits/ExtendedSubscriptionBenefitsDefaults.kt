/*
 * Holds a fixed benefit size of 366.dp wide by 350.dp tall as stable shared constants.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

@Stable
internal object ExtendedSubscriptionBenefitsDefaults {
    val benefitWidth = 366.dp
    val benefitHeight = 350.dp
}
