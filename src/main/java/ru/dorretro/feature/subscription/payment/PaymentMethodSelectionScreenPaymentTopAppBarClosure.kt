/*
 * Supplies the top app bar's back button, tagged BtnBack for tests, which forwards clicks to the
 * callback given at construction and does nothing else.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class PaymentMethodSelectionScreenPaymentTopAppBarClosure(
    private val onBackClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TopAppBarBackButton(
            modifier = Modifier.testTag(tag = "BtnBack"),
            onClick = onBackClick,
        )
    }
}
