/*
 * Renders DoctorsFilters as a parameterless composable function object, using a filters state
 * preset from fake data.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import io.sentry.compose.SentryModifier
import ru.dorretro.core.ui.model.TelemedDoctorsType

// Shows the filters with fake speciality filters and the favorite filter applied.
internal class ComposableSingletonsDoctorsFiltersKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new state is built on every invocation, with no remember, from an empty
        // SavedStateHandle, so nothing restored carries over; the doctors type is All.
        val doctorsFiltersStateImpl = DoctorsFiltersStateImpl(FakeTelemedDoctorsDataProviderGetDoctorsFiltersStateListenerClosure(), TelemedDoctorsType.All, SavedStateHandle())
        // Filters are filled in before DoctorsFilters reads the state on the next lines.
        doctorsFiltersStateImpl.specialityFilters.addAll(FakeTelemedDoctorsDataProvider.getSpecialityFilters())
        doctorsFiltersStateImpl.favoriteApplied = true
        // The tag labels this node for Sentry's Compose tracking.
        DoctorsFilters(doctorsFiltersStateImpl, Modifier.sentryTag("<anonymous>"))
    }
}
