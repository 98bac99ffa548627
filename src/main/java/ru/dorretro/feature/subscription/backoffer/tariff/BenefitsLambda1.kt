/*
 * Emits one Text that shows the description string of the second benefits item from the feature's
 * resources.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.subscription.R

@Composable
internal fun BenefitsLambda1() {
    Text(stringResource(id = R.string.subscription_backoffer_tariff_benefits_item_2_description))
}
