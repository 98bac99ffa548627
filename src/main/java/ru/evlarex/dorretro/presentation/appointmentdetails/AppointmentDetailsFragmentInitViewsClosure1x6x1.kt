/*
 * Draws a rounded card with a title, a hint and a send button that calls the view model's
 * sendInaccuracy. The button's enabled state comes from isInaccuracySent, which is read from the
 * fragment's view model each time the composable runs. Once that value is true, the button is
 * shown disabled.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

internal class AppointmentDetailsFragmentInitViewsClosure1x6x1(private val fragment: AppointmentDetailsFragment) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTheme(false) {
            // Modifier order matters here. The background is drawn first, so the 16dp padding
            // falls inside the rounded shape rather than around it.
            Column(
                modifier = Modifier
                    .background(
                        color = NpTheme.colors.background,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.unplanned_appointments_title),
                    color = NpTheme.colors.onBackground,
                    style = NpTheme.typography.title
                )
                // The 4dp top padding separates the hint from the title. It is the only spacing
                // between them because the column uses Arrangement.Top with no spacing.
                Text(
                    text = stringResource(R.string.unplanned_appointments_hint),
                    modifier = Modifier.padding(top = 4.dp),
                    color = NpTheme.colors.onBackground,
                    style = NpTheme.typography.body
                )
                val viewModel = fragment.viewModel
                // This is read once per run of this composable. The button's enabled flag follows
                // it only when the composable runs again.
                val isInaccuracySent = fragment.viewModel.isInaccuracySent.value
                // The method reference binds to the view model captured above. Each tap calls
                // sendInaccuracy on that instance, even while a send is already in flight.
                NpButton(
                    onClick = viewModel::sendInaccuracy,
                    modifier = Modifier.padding(top = 2.dp),
                    enabled = !isInaccuracySent,
                    colors = NpButtonDefaults.buttonColors(),
                    contentPadding = PaddingValues(vertical = 8.dp)
                ) {
                    Text(text = stringResource(R.string.send))
                }
            }
        }
    }
}
