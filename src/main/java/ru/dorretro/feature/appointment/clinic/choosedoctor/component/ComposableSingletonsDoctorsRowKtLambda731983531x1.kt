/*
 * Renders DoctorsList from a fixed list of two hard-coded doctors, as a composable function object
 * whose invoke builds the row state and passes it on.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.common.model.Gender
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowStateImpl

// Sample content: a full-width row of two doctors with 16dp padding.
internal class ComposableSingletonsDoctorsRowKtLambda731983531x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one DoctorsRowStateImpl across recompositions of invoke, so the
        // two-doctor list is built only on first composition and DoctorsList receives the same
        // state object afterwards.
        val rowState = remember { DoctorsRowStateImpl(
            listOf(
                DoctorFromRtaId(1, "Петрова Мария Николаевна", 4.8f, 15, null, Gender.FEMALE, null, null, null),
                DoctorFromRtaId(2, "Смирнов Олег Андреевич", 4.7f, 23, null, Gender.MALE, null, null, null)
            ), null, {}
        ) }

        DoctorsList(
            modifier = Modifier.fillMaxWidth(),
            rowState = rowState,
            contentPadding = PaddingValues(16.dp)
        )
    }
}
