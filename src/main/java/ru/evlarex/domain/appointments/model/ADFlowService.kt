/*
 * Wraps an optional workplace service with a flag for whether a service can be chosen; empty()
 * returns no service and false.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.workplace.model.WorkplaceService

@Parcelize
data class ADFlowService(
    val service: WorkplaceService?,
    val canChooseService: Boolean
) : Parcelable {

    companion object {
        fun empty() = ADFlowService(
            service = null,
            canChooseService = false
        )
    }
}
