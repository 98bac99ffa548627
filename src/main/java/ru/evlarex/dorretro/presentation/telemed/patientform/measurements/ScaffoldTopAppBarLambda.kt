/*
 * Builds the screen's top app bar from a fixed title and a back handler.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import ru.dorretro.core.ui.compose.component.BackButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults

// Top bar of the measurements scaffold: single-line title and a back button.
internal class PatientFormMeasurementsScreenPatientFormMeasurementsScaffoldClosure(
    val title: String,
    val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title is kept to one ellipsized line so a long title cannot grow the bar; the back
        // button only forwards taps to onBackClick.
        NpTopAppBar(
            title = {
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
            navigationIcon = {
                NpTopAppBarDefaults.BackButton(
                    onBackClick = onBackClick,
                )
            },
        )
    }
}
