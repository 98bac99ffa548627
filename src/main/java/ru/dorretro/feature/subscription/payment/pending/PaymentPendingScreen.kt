/*
 * Draws the static screen shown while a payment is still being processed. It shows an image, a
 * header, a description chosen by the flow type and an OK button, stacked in a vertically
 * scrolling column. The composable keeps no state besides its scroll position. What OK does is
 * left entirely to the onOkClick callback, so this screen never navigates or reads payment status
 * itself.
 */
package ru.dorretro.feature.subscription.payment.pending

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.payment.PaymentFlowType

@Composable
fun PaymentPendingScreen(type: PaymentFlowType, onOkClick: () -> Unit) {
    NpScaffold { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(32.dp))
            // contentDescription is null, so accessibility services treat the image as decorative
            // and skip it.
            Image(
                painter = painterResource(R.drawable.feature_subscription_widget_payment),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = stringResource(R.string.payment_pending_header),
                style = NpTheme.typography.headline,
                color = NpTheme.colors.textPrimary,
                modifier = Modifier
                    .padding(start = 16.dp, top = 56.dp, end = 16.dp)
            )
            // This when has no else branch, so adding a new PaymentFlowType constant breaks
            // compilation here until a description is chosen for it. Both payment-method updates
            // and regular payments share the header; only this text differs.
            val description = when (type) {
                PaymentFlowType.REGULAR_PAYMENT -> stringResource(R.string.payment_pending_description)
                PaymentFlowType.UPDATE_DEFAULT_PAYMENT_METHOD,
                -> stringResource(R.string.payment_method_pending_description)
            }
            Text(
                text = description,
                style = NpTheme.typography.body,
                color = NpTheme.colors.textSecondary,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
            // heightIn keeps at least 32dp between the description and the button.
            Spacer(modifier = Modifier.weight(1f).heightIn(min = 32.dp))
            // The button fills the width minus 16dp on every side, and a click is passed to the
            // caller's callback unchanged.
            NpButton(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                colors = NpButtonDefaults.filledButtonColors(),
                onClick = onOkClick
            ) {
                Text(text = stringResource(R.string.payment_pending_ok))
            }
        }
    }
}
