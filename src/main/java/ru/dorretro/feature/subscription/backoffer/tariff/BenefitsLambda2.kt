/*
 * Emits a Text with the item_2_desc string, a different resource id from BenefitsLambda1; the
 * RowScope receiver allows calls only inside a Row.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.subscription.R

@Composable
internal fun RowScope.BenefitsLambda2() {
    Text(stringResource(id = R.string.subscription_backoffer_tariff_benefits_item_2_desc))
}
