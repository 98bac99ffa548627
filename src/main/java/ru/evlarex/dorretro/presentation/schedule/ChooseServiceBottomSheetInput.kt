/*
 * Parcelable arguments for the service-choice bottom sheet: the doctor id, an optional workplace
 * and the currently selected service, if any.
 */
package ru.evlarex.dorretro.presentation.schedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.workplace.model.WorkplaceService

@Parcelize
data class ChooseServiceBottomSheetInput(
    val doctorId: Int,
    val workplace: Workplace?,
    val selectedService: WorkplaceService?,
) : Parcelable
