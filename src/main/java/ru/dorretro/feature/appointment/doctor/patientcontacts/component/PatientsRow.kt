/*
 * Lays out a list of patients as a horizontally scrolling lazy row and leaves how each patient
 * looks to the caller's itemContent, which receives both the list position and the patient. Every
 * layout option is passed straight through to LazyRow. The defaults are 16dp horizontal padding,
 * 8dp gaps between items and vertical centering. Items are keyed by their position, so a patient
 * inserted at the front shifts the key of every later patient.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.patients.model.Patient

@Composable
fun PatientsRow(
    patients: List<Patient>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(
        16.dp,
        0.dp
    ),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    userScrollEnabled: Boolean = true,
    itemContent: @Composable LazyItemScope.(index: Int, patient: Patient) -> Unit
) {
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        userScrollEnabled = userScrollEnabled,
    ) {
        itemsIndexed(
            items = patients,
            key = { index, _ -> index },
        ) { index, patient -> itemContent(index, patient) }
    }
}
