package ru.evlarex.dorretro.presentation.schedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.workplace.model.WorkplaceService

/**
 * Picker result; unlike the input, a service is always present here.
 */
@Parcelize
data class ChooseServiceBottomSheetResult(
    val doctorId: Int,
    val workplace: Workplace?,
    val service: WorkplaceService,
) : Parcelable

/**
 * The chosen service opens the doctor's booking at that workplace with the service preselected (as
 * a service chosen in the doctor row does); without a workplace the flow starts from the doctor.
 */
fun ChooseServiceBottomSheetResult.mapToADFlowInput(
    startFlowAnalyticsParams: StartFlowAnalyticsParams,
): ADFlowInput =
    workplace?.let {
        ADFlowInput.Rta.ClinicDetailsDoctors(
            doctorId = doctorId,
            workplace = it,
            timeSlot = null,
            selectedServiceId = service.id,
            startFlowAnalyticsParams = startFlowAnalyticsParams,
        )
    } ?: ADFlowInput.Default(
        doctorId = doctorId,
        startFlowAnalyticsParams = startFlowAnalyticsParams,
    )
