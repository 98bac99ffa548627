/*
 * Holds one shared composable row body, a localized label in the small button text style followed
 * by an accent-tinted 16 arrow icon, kept as a value in a nested object so every use reads the
 * same lambda instance.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.np.R
import ru.dorretro.core.compose.icons.outlined.arrowRight_16
import ru.dorretro.core.compose.theme.NpTheme

internal object ComposableSingletons {
    /**
     * The nested object only groups the lambda; since the icon has a null content description,
     * accessibility services announce only the label text.
     */
    internal object AppointmentDetailsFragmentKt {
        // Content of the small button: label followed by an arrow icon
        val lambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.details_i_agree_button),
                style = NpTheme.typography.buttonSmall
            )
            Icon(
                imageVector = arrowRight_16,
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp),
                tint = NpTheme.colors.iconAccent
            )
        }
    }
}
