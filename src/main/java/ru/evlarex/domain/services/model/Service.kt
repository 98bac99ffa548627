/*
 * Describes a parcelable service offer: its identity, price strings, linked clinics, included and
 * excluded services, and flags. withRtaId builds an instance that differs only in rtaId.
 */
package ru.evlarex.domain.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.RtaId

@Parcelize
data class Service(
    val id: Int?,
    val priceId: Int?,
    val name: String?,
    val price: String?,
    val oldPrice: String?,
    val discountPercent: Int?,
    val excludedServices: List<IdWithName>,
    val clinics: List<ServiceClinic>,
    val rtaId: RtaId?,
    val callbackTime: String?,
    val isNeedDirection: Boolean,
    val inMorePointsPromo: Boolean,
    val includedServices: List<IdWithName>,
    val isCheckup: Boolean,
) : Parcelable {

    companion object {
        @JvmStatic
        fun withRtaId(service: Service, rtaId: RtaId?): Service {
            // Every other field is passed through as is, so the lists are the same references as
            // in the input; a null rtaId clears the value.
            return Service(
                service.id,
                service.priceId,
                service.name,
                service.price,
                service.oldPrice,
                service.discountPercent,
                service.excludedServices,
                service.clinics,
                rtaId,
                service.callbackTime,
                service.isNeedDirection,
                service.inMorePointsPromo,
                service.includedServices,
                service.isCheckup
            )
        }
    }
}
