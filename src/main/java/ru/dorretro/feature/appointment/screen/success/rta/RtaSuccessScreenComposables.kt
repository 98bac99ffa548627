/*
 * Button contents for the rta success screen: each RowScope lambda shows one Text, reading the
 * same my-appointments and main strings as the btn success buttons.
 */
package ru.dorretro.feature.appointment.screen.success.rta

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.dorretro.feature.appointment.R

internal val largeButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.btn_success_screen_action_button_my_appointments))
}

internal val altLargeButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.appointment_success_screen_action_button_main))
}
