/*
 * Two fixed button contents for the success screen: each lambda runs in a RowScope and shows a
 * single Text, the first reading the my-appointments string and the second the main string.
 */
package ru.dorretro.feature.appointment.screen.success.btn

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.dorretro.feature.appointment.R

internal val successButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.btn_success_screen_action_button_my_appointments))
}

internal val successButtonAltLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.appointment_success_screen_action_button_main))
}
