/*
 * Draws the local-offer drawable from the subscription module's resources as an icon tinted with
 * the theme's iconTint colour.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.feature.subscription.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme

class PaymentIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.np_ic_local_offer),
            contentDescription = null,
            tint = NpTheme.colors.iconTint,
        )
    }

    companion object {
        /**
         * A shared instance, exposed as a static field for Java callers.
         */
        @JvmField
        val INSTANCE = PaymentIconLambda()
    }
}
