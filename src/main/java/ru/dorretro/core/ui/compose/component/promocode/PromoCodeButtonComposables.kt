/*
 * Keeps three reusable composable lambdas for the promocode button: a label, a clear-field cross
 * icon and an info icon, each tagged for UI tests.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.icons.filled.info_16Icon
import ru.dorretro.core.ui.R

internal object PromoCodeButtonComposables {
    /**
     * Label text comes from a string resource, so it follows the device locale.
     */
    val promoCodeLabelLambda: @Composable () -> Unit = {
        Text(
            stringResource(R.string.promo_code_label),
            Modifier.testTag("TextLabelField"),
        )
    }

    /**
     * The cross is decorative for accessibility; tests find it by the tag BtnClearField.
     */
    val clearButtonIconLambda: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_cross),
            contentDescription = null,
            Modifier.testTag("BtnClearField"),
        )
    }

    /**
     * Shares the tag "Icon" with the gift icon, so a lookup by tag alone can match both when they
     * appear together.
     */
    val infoIconLambda: @Composable () -> Unit = {
        Icon(
            info_16Icon,
            contentDescription = null,
            Modifier.testTag("Icon"),
        )
    }
}
