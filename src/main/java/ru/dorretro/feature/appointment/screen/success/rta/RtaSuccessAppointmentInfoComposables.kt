/*
 * The content of the add-to-calendar action: a calendar icon followed by its label, laid out in
 * the caller's row.
 */
package ru.dorretro.feature.appointment.screen.success.rta

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.R

/**
 * The icon is fixed at 24 dp and has a null content description, so accessibility reads only the
 * label; the label sits 8 dp after the icon and uses the theme's button text style.
 */
internal val appointmentInfoLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_calendar_transparent),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
    )
    Text(
        text = stringResource(id = R.string.appointment_success_screen_message_text_action_button_add_to_calendar),
        modifier = Modifier.padding(start = 8.dp),
        style = NpTheme.typography.button,
    )
}
