/*
 * Shows a rounded discount card on the appointment details screen. It reads the view model's
 * appointment details LiveData as a Flow collected into Compose state, so the card appears or
 * disappears on its own as the details change. Nothing is drawn before the first value arrives.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * The discount card of the appointment: shown only when the appointment was booked with a
 * discount.
 */
@Composable
internal fun AppointmentPrepaidContent(viewModel: AppointmentDetailsViewModel) {
    // Keyed on the view model, so the LiveData is turned into a Flow once rather than on every
    // recomposition; a fresh flow each time would restart collection.
    val flow = remember(viewModel) { viewModel.appointmentDetails.asFlow() }
    val data by flow.collectAsState(initial = null)
    // Returning here leaves the composable empty when the details, the appointment or the percent
    // is null, or when the percent is 0 or less. For example, 15 becomes the string's argument and
    // the card shows.
    val discount = data?.appointment?.discountPercent?.takeIf { it > 0 } ?: return
    NpTheme(false) {
        Text(
            text = stringResource(R.string.appointment_details_discount, discount),
            modifier = Modifier
                .background(color = NpTheme.colors.background, shape = RoundedCornerShape(16.dp))
                .padding(16.dp),
            color = NpTheme.colors.onBackground,
            style = NpTheme.typography.body,
        )
    }
}
