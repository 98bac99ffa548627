/*
 * Shows the payment screen title from the payment_title string resource.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.feature.subscription.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

class ScreenTitleLambda {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.payment_title),
            modifier = Modifier.testTag("TextScreenTitle"),
        )
    }

    companion object {
        @JvmField
        val INSTANCE = ScreenTitleLambda()
    }
}
