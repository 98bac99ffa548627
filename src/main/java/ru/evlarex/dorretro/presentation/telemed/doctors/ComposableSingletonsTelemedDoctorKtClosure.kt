/*
 * Wraps a doctorCard call as a parameterless composable function object, feeding it a fake doctor,
 * two positional flags and a fake listener.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProviderGetTelemedDoctorCardUiListenerClosure

// Shows a doctor card built from fake data.
internal class ComposableSingletonsTelemedDoctorKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        doctorCard(FakeTelemedDataProvider.createTelemedDoctor(), false, true, FakeTelemedDataProviderGetTelemedDoctorCardUiListenerClosure())
    }
}
