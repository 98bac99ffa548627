/*
 * Holds everything needed to show one checkup or service entry of a clinic, and is Parcelable so
 * it can travel in an Android Bundle. Two factories map the domain Service and Price models onto
 * this same flat shape. Null names and prices become empty strings.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.services.model.Service

@Parcelize
data class CheckupDetailsInput(
    val clinic: Clinic,
    val serviceId: Int?,
    val name: String,
    val isCheckup: Boolean,
    val includedServices: List<IdWithName>,
    val price: String,
    val rtaId: RtaId?,
    val showAppointmentButtons: Boolean,
    val startFlow: StartFlow,
) : Parcelable {
    companion object {
        fun fromService(
            clinic: Clinic,
            service: Service,
            showAppointmentButtons: Boolean,
            startFlow: StartFlow,
        ): CheckupDetailsInput {
            // The clinic is copied with the service's callback time, so later readers of
            // clinic.callbackTimeText see the service value rather than the clinic's own.
            val checkupDetailsInput = CheckupDetailsInput(
                clinic = clinic.copy(callbackTimeText = service.callbackTime),
                serviceId = service.id,
                name = service.name ?: "",
                isCheckup = service.isCheckup,
                includedServices = service.includedServices,
                price = service.price ?: "",
                rtaId = service.rtaId,
                showAppointmentButtons = showAppointmentButtons,
                startFlow = startFlow,
            )
            return checkupDetailsInput
        }

        /**
         * Unlike fromService, this always enables the appointment buttons and leaves the clinic
         * unchanged. Price carries no rtaId, so it is looked up in clinic.services.
         */
        fun fromPrice(
            clinic: Clinic,
            price: Price,
            startFlow: StartFlow,
        ): CheckupDetailsInput {
            // rtaId is null when no clinic service has the price's serviceId, or when the match
            // has no rtaId; with duplicate ids the first match wins. For example, serviceId 7 with
            // service ids [3, 7] wraps the second service's raw rtaId in RtaId.
            val checkupDetailsInput = CheckupDetailsInput(
                clinic = clinic,
                serviceId = price.serviceId,
                name = price.name ?: "",
                isCheckup = price.isCheckup,
                includedServices = price.includedServices,
                price = price.price ?: "",
                rtaId = clinic.services.firstOrNull { it.id == price.serviceId }?.rtaId?.let(::RtaId),
                showAppointmentButtons = true,
                startFlow = startFlow,
            )
            return checkupDetailsInput
        }
    }
}
