/*
 * Holds the fixed composable contents of the get-certificate screen as lambdas created once in an
 * object, so callers pass the same instances on every composition. Each lambda reads its string
 * from resources when it is composed.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

internal object ComposableSingletons {

    // Button content: centered text with an arrow icon at the end
    val largeButtonLambda: @Composable RowScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            // The 24dp horizontal padding matches the 24dp icon at the end, so the centered text
            // does not run under it.
            Text(
                text = stringResource(R.string.points_uncertified_loyalty_gift__subtitle),
                modifier = Modifier.padding(horizontal = 24.dp).align(Alignment.Center),
                style = NpTheme.typography.buttonLarge
            )
            // A null content description marks the arrow as decorative for accessibility services.
            Icon(
                painter = painterResource(R.drawable.ic_arrow1),
                contentDescription = null,
                modifier = Modifier.size(24.dp).align(Alignment.CenterEnd)
            )
        }
    }

    /**
     * Unlike largeButtonLambda, this content is text only, with the default style.
     */
    val largeButtonTextLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.get_certificate_button))
    }

    /**
     * Icon only, also without a content description.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_monetization_on),
            contentDescription = null
        )
    }

    val textLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.get_certificate_info))
    }

    val plainTextLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.get_certificate_text))
    }
}
