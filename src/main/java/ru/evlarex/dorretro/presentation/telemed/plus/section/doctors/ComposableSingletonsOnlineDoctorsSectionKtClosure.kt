/*
 * Builds a preview of the online doctors section from fake provider data. It creates a section
 * state with two generated doctors, an online count of 40 and the default type, then passes that
 * state and a fake title to OnlineDoctorsSection.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.plus.model.OperatorsDataUiModel

/** Preview content of the online doctors section filled with fake data. */
internal class ComposableSingletonsOnlineDoctorsSectionKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // remember keeps one state object across recompositions, so the two fake doctors are
        // generated once rather than on every redraw.
        val state = remember {
            OnlineDoctorsStateImpl(
                uiListener = FakeTelemedDataProvider.plusUiListener,
                operatorsData = OperatorsDataUiModel(
                    doctors = List(2) { FakeTelemedDataProvider.createTelemedDoctor() },
                    onlineDoctorsCount = 40,
                ),
                type = OnlineDoctorsType.DEFAULT,
            )
        }

        // Gives the section a vertical layout parent to render inside.
        Column {
            OnlineDoctorsSection(
                data = state,
                title = FakeTelemedDataProvider.doctorsBlock,
            )
        }
    }
}
