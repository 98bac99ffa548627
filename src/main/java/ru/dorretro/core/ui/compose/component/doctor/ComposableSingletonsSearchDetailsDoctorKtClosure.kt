/*
 * Renders SearchDetailsDoctor from a state built around a fake doctor with one workplace, wired to
 * a fixed set of remembered callbacks and a null last argument.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.MultiCaseFunction2
import ru.dorretro.core.ui.compose.component.clinic.ClinicSearchHandler
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

@Suppress("MagicNumber")
internal class ComposableSingletonsSearchDetailsDoctorKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The doctor argument is rebuilt on every invocation before
        // rememberSearchDetailsDoctorState is called. Its single workplace lists three services;
        // only the third carries a price string, "1 800 ₽", while the first two pass null there.
        val state = rememberSearchDetailsDoctorState(
            FakeDoctorCardDataProvider.createDoctor(
                null,
                null,
                null,
                listOf(
                    FakeDoctorCardDataProvider.createWorkplace(
                        null,
                        listOf(
                            FakeDoctorCardDataProvider.createDefaultPrice("Прием косметолога", null, null, 30),
                            FakeDoctorCardDataProvider.createDefaultPrice("Прием дерматолога", null, null, 30),
                            FakeDoctorCardDataProvider.createDefaultPrice("Прием венеролога", "1 800 ₽", null, 28)
                        ),
                        null,
                        507
                    )
                ),
                null,
                null,
                863
            ),
            null,
            null,
            FakeDoctorCardDataProvider.createRtaAppointmentMode(3)
        )
        // Twelve callbacks are passed, mixing ActionHandler, ClinicSearchHandler and
        // MultiCaseFunction2, each inside its own remember, so every one keeps the same instance
        // across recompositions.
        SearchDetailsDoctor(
            state,
            remember { ActionHandler(2) },
            remember { ActionHandler(4) },
            remember { ActionHandler(5) },
            remember { ActionHandler(6) },
            remember { ClinicSearchHandler(19) },
            remember { MultiCaseFunction2(6) },
            remember { ActionHandler(7) },
            remember { ClinicSearchHandler(20) },
            remember { MultiCaseFunction2(3) },
            remember { MultiCaseFunction2(4) },
            remember { MultiCaseFunction2(5) },
            remember { ActionHandler(3) },
            null
        )
    }
}
