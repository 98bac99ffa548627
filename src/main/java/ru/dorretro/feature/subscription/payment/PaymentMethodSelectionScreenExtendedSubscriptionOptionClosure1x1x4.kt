/*
 * Composable content for a row slot that draws one line of text in the theme's button style and
 * cuts longer text with an ellipsis.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import ru.dorretro.core.compose.theme.NpTheme

// Label of the "more details" button.
internal class PaymentMethodSelectionScreenExtendedSubscriptionOptionClosure1x1x4(
    val moreDetailsText: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The test tag ExtendedSubscriptionMoreDetails lets UI tests find this text; the row scope
        // argument is not used.
        Text(
            text = moreDetailsText,
            modifier = Modifier.testTag("ExtendedSubscriptionMoreDetails"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NpTheme.typography.button,
        )
    }
}
