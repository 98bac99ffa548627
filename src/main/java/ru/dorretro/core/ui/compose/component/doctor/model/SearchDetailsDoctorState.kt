/*
 * Holds what a doctor card on a search details screen shows, computed from the doctor and an
 * optional online consultation. The consultation's isOnlineConsultation flag drives the chosen
 * workplace, clinic, tab state, price check and hint. Title and specialties are fixed at
 * construction from showDistance and showSpecialties.
 */
package ru.dorretro.core.ui.compose.component.doctor.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.OnlineConsultation

@Stable
class SearchDetailsDoctorState(
    val transitiveState: SearchDetailsDoctorTransitiveState,
    val doctor: Doctor,
    val initialPage: Int?,
    showSpecialties: Boolean,
    showDistance: Boolean,
    val isFirstPage: Boolean,
    val isSecondPage: Boolean = true,
    val pageLimit: Int?,
    val hasOfflineTab: Boolean,
    consultation: OnlineConsultation?,
    onOfflineTabClick: (isInitialized: Boolean) -> Unit,
    onOnlineTabClick: (isInitialized: Boolean) -> Unit,
) {
    /**
     * A null consultation counts as offline.
     */
    val isOnlineConsultation: Boolean = consultation?.isOnlineConsultation ?: false

    /**
     * doctor and isOnlineConsultation are plain vals, so changing them never recomputes these
     * values; a new state object is needed instead.
     */
    val workplace by derivedStateOf { getLatestWorkplace(doctor, isOnlineConsultation) }
    val clinicState by derivedStateOf { getClinic(doctor.workplaces, isOnlineConsultation) }

    /**
     * Built once per state object, so its tab selection starts on offline.
     */
    val tabSelectionState by derivedStateOf {
        OfflineAndOnlineTabLayoutState(
            isOnlineAvailable = isOnlineConsultation,
            onOfflineTabClick = onOfflineTabClick,
            onOnlineTabClick = onOnlineTabClick,
        )
    }

    /**
     * Online cards check the workplaces with hasFinalPrices, and offline cards check them with
     * hasOfflinePrices.
     */
    val isOnlineEnabled by derivedStateOf {
        if (isOnlineConsultation) {
            doctor.workplaces.hasFinalPrices()
        } else {
            doctor.workplaces.hasOfflinePrices()
        }
    }

    val title: String? =
        if (showDistance) {
            doctor.distanceToUser
        } else {
            null
        }

    val hint by derivedStateOf { doctor.toHint(isOnlineConsultation) }

    /**
     * Taken from doctor.advantages. It is null unless showSpecialties is true and the list is
     * non-empty, so callers never get an empty list.
     */
    val specialties = run {
        val doctorSpecialties = doctor.advantages
        val isShowSpecialties = showSpecialties && doctorSpecialties.isNotEmpty()
        if (isShowSpecialties) {
            doctorSpecialties
        } else {
            null
        }
    }
}
