/*
 * Renders one DoctorCard from the fake doctor returned by FakeDoctorCardDataProvider.createDoctor,
 * mixing that doctor's gender, rating, counts, degree and experience with fixed values such as a
 * hard-coded full name and a true flag.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.bottomsheet.BottomSheetLambda
import ru.dorretro.core.ui.compose.component.clinic.ClickActionHandler
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

@Suppress("MagicNumber")
internal class ComposableSingletonsDoctorCardKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // createDoctor is not remembered, so it runs again on every invocation.
        val doctor = FakeDoctorCardDataProvider.createDoctor()
        // The BottomSheetLambda is remembered with doctor as its key, so it is rebuilt only when a
        // different doctor object arrives. Null rating, responses count and experience fall back
        // to 0.0f, 0 and 0, so DoctorCard always gets non-null numbers.
        DoctorCard(
            null,
            doctor.gender,
            remember(doctor) { BottomSheetLambda(9, doctor) }.let { { it() as Boolean } },
            true,
            remember { ClickActionHandler(28) },
            "Смирнова Ольга Игоревна",
            doctor.rating ?: 0.0f,
            doctor.responsesCount ?: 0,
            0,
            remember { ClickActionHandler(29) },
            doctor.degree,
            doctor.experience ?: 0,
            Modifier.padding(16.dp)
        )
    }
}
