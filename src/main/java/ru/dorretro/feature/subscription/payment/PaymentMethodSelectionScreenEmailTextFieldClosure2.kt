/*
 * Supplies the trailing-icon slot of an e-mail field: a button that calls the given clear callback
 * and whose content is a close icon with a spoken description and a test tag.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.subscription.R

// Trailing icon of the e-mail field: a clear button, shown only while the text is not blank.
internal class PaymentMethodSelectionScreenEmailTextFieldClosure2(
    val email: String,
    val onClear: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // isBlank also counts whitespace as empty, so for "  " no button is composed and the slot
        // stays empty.
        if (!email.isBlank()) {
            IconButton(
                onClick = onClear,
                content = { EmailTrailingIconContent() },
            )
        }
    }
}

/**
 * Private button content; the test tag EmailClearInput lets UI tests find this icon.
 */
@Composable
private fun EmailTrailingIconContent() =
    Icon(
        painter = painterResource(R.drawable.feature_subscription_ic_close_filled),
        contentDescription = stringResource(R.string.feature_subscription_cd_clear_button),
        modifier = Modifier.testTag("EmailClearInput"),
    )
