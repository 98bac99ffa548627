/*
 * Holds the two add-patient button labels as stored RowScope composables, each a Text read from
 * its own string resource, so a button's content slot can take them directly.
 */
package ru.dorretro.feature.appointment.screen.suggest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.appointment.R

internal val addPatientButtonText: @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            text = stringResource(id = R.string.suggest_add_patient_button_text),
        )
    }

internal val addPatientSecondaryButtonText: @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            text = stringResource(id = R.string.suggest_add_patient_secondary_button_text),
        )
    }
