/*
 * Draws the booking disclaimer body text in the theme's text colour and subheadline2 style, inset
 * 4 dp on the left and right.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

internal object StyledTextLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The padding is horizontal only, adding 4 dp on each side and nothing above or below.
        Text(
            text = stringResource(R.string.booking_disclaimer),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = NpTheme.colors.textColor,
            style = NpTheme.typography.subheadline2,
        )
    }
}
