/*
 * Keeps three composable lambdas as fixed object properties so the same instances can be reused: a
 * label with the common code string, a column-scoped block that places the certificate barcode,
 * and a small order-number caption.
 */
package ru.evlarex.dorretro.presentation.points.ozon

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

internal object ComposableSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        Text(stringResource(R.string.common_code))
    }

    /**
     * The ColumnScope receiver means this block can only run as content of a column layout, and
     * the 8 dp top padding separates the barcode from what comes before it.
     */
    val `lambda-2`: @Composable ColumnScope.() -> Unit = {
        OzonCertificateBarCode(Modifier.padding(top = 8.dp))
    }

    /**
     * The colour and text style are read from NpTheme during composition, so this caption takes
     * whatever values the theme provides.
     */
    val `lambda-3`: @Composable () -> Unit = {
        val text = stringResource(R.string.common_order_number)
        val textSecondary = NpTheme.colors.textSecondary
        val overlineTextBold = NpTheme.typography.overlineTextBold
        val padding = Modifier.padding(horizontal = 4.dp)
        Text(
            text = text,
            modifier = padding,
            color = textSecondary,
            style = overlineTextBold,
        )
    }
}
