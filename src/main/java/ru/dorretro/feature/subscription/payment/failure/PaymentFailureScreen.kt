/*
 * Lays out the failed-payment screen as one scrollable, centred column inside the app scaffold: an
 * icon, the given message, a flexible gap, then two full-width buttons. It keeps no state of its
 * own. The two callbacks go straight to the buttons, so the caller decides what retrying and
 * closing do.
 */
package ru.dorretro.feature.subscription.payment.failure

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
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.R

/**
 * Shown when a payment did not go through: the reason from the server, a button to try again and
 * one to close the flow.
 */
@Composable
fun PaymentFailureScreen(
    message: String,
    onTryAgainClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The scaffold supplies contentPadding. It is applied after verticalScroll, so the padding
    // sits inside the scrolled content and moves with it.
    NpScaffold { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 32 dp gap above the icon. Unlike the spacer before the buttons, it never
            // grows.
            Spacer(modifier = Modifier.size(32.dp))
            // The icon is decorative: with a null contentDescription, accessibility services skip
            // it and read only the message.
            Image(
                painter = painterResource(R.drawable.ic_common_fail),
                contentDescription = null,
            )
            // The message has no line limit, so a long server text wraps and the column scrolls
            // instead of cutting it off.
            Text(
                text = message,
                style = NpTheme.typography.headline,
                color = NpTheme.colors.textPrimary,
                modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp)
            )
            // Weight pushes the buttons to the bottom on tall screens, while the minimum keeps a
            // gap when the content scrolls.
            Spacer(modifier = Modifier.weight(1f).heightIn(min = 32.dp))
            // The filled primary action has side padding only, so it sits right above the close
            // button, whose 16 dp on every side makes the gap between them.
            NpButton(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                colors = NpButtonDefaults.filledButtonColors(),
                onClick = onTryAgainClick,
                content = ComposableSingletons.PaymentFailureScreenKt.`buttonTextLambda-1430774608`,
            )
            // The muted secondary action. Its 16 dp all-round padding also leaves the bottom
            // margin of the screen.
            NpButton(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                colors = NpButtonDefaults.mutedButtonColors(),
                onClick = onCloseClick,
                content = ComposableSingletons.PaymentFailureScreenKt.`fallbackButtonTextLambda-1821839385`,
            )
        }
    }
}
