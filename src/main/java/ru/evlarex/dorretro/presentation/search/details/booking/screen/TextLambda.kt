/*
 * Draws the booking disclaimer title as plain text with the default Text styling.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object TextLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(R.string.booking_disclaimer_title),
        )
    }
}
