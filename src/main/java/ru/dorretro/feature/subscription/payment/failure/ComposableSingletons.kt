/*
 * Holds two composable lambdas that each draw a Text from a string resource inside a RowScope, for
 * use as button content. Because they are object properties, the same lambda instances are reused
 * on every access.
 */
package ru.dorretro.feature.subscription.payment.failure

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.subscription.R

@Suppress("ObjectPropertyName", "unused")
internal object ComposableSingletons {
    internal object PaymentFailureScreenKt {

        val `fallbackButtonTextLambda-1821839385`: @Composable RowScope.() -> Unit = {
            Text(text = stringResource(id = R.string.PaymentFailure_FallbackButtonText))
        }

        val `buttonTextLambda-1430774608`: @Composable RowScope.() -> Unit = {
            Text(text = stringResource(id = R.string.PaymentFailure_Button))
        }
    }
}
