package ru.evlarex.dorretro.presentation.schedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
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
