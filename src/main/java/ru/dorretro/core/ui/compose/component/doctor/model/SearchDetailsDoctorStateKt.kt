/*
 * Keeps one SearchDetailsDoctorState across recompositions and builds a new one whenever any of
 * its arguments changes. All parameters except the first two have defaults, so a plain call gives
 * an offline card with no distance, no specialties and callbacks that do nothing.
 */
package ru.dorretro.core.ui.compose.component.doctor.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.OnlineConsultation

@Composable
fun rememberSearchDetailsDoctorState(
    transitiveState: SearchDetailsDoctorTransitiveState,
    doctor: Doctor,
    initialPage: Int? = null,
    showSpecialties: Boolean = false,
    showDistance: Boolean = false,
    isFirstPage: Boolean = false,
    isSecondPage: Boolean = true,
    pageLimit: Int? = null,
    hasOfflineTab: Boolean = false,
    consultation: OnlineConsultation? = null,
    onOfflineTabClick: (isInitializing: Boolean) -> Unit = {},
    onOnlineTabClick: (isInitializing: Boolean) -> Unit = {},
): SearchDetailsDoctorState {
    // Every argument is a key, and keys are compared by equality. Lambdas created anew on each
    // recomposition, or a doctor unequal to the last one, produce a new state, which also resets
    // the derived values and puts the tab selection back on offline. Callers should hoist or
    // remember the callbacks to keep the same state.
    return remember(
        transitiveState,
        doctor,
        initialPage,
        showSpecialties,
        showDistance,
        isFirstPage,
        isSecondPage,
        pageLimit,
        hasOfflineTab,
        consultation,
        onOfflineTabClick,
        onOnlineTabClick,
    ) {
        SearchDetailsDoctorState(
            transitiveState = transitiveState,
            doctor = doctor,
            initialPage = initialPage,
            showSpecialties = showSpecialties,
            showDistance = showDistance,
            isFirstPage = isFirstPage,
            isSecondPage = isSecondPage,
            pageLimit = pageLimit,
            hasOfflineTab = hasOfflineTab,
            consultation = consultation,
            onOfflineTabClick = onOfflineTabClick,
            onOnlineTabClick = onOnlineTabClick,
        )
    }
}
