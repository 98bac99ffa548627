package ru.dorretro.feature.appointment.doctor.component

import ru.dorretro.feature.appointment.R

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.dorretro.core.compose.theme.NpTheme

/**
 * The line telling how many points the booking brought, in the accent colour.
 */
@Composable
internal fun PointsReceivedText(
    points: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.appointment_points_received, points),
        modifier = modifier,
        color = NpTheme.colors.textAccent,
        style = NpTheme.typography.body,
        textAlign = TextAlign.Center,
    )
}
