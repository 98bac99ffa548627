/*
 * Top bar slot of the update payment method scaffold. It shows an NpTopAppBar titled with
 * update_payment_method_title, whose navigation icon is an UpdatePaymentMethodTopBarActions
 * wrapping onBackClick.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.feature.subscription.R

internal class UpdatePaymentMethodScreenUpdatePaymentMethodScaffoldClosure(
    val onBackClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTopAppBar(
            title = { Text(text = stringResource(R.string.update_payment_method_title)) },
            navigationIcon = UpdatePaymentMethodTopBarActions(onBackClick),
        )
    }
}
