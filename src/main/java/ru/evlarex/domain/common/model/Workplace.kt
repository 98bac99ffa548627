/*
 * Parcelable model of a workplace that bundles its clinic, services, price lists, specialties and
 * booking flags, so it can be passed between Android components.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.workplace.model.WorkplaceService

@Parcelize
data class Workplace(
    val id: Int?,
    val clinic: Clinic?,
    val services: List<WorkplaceService>,
    val prices: List<Price>,
    val onlineConsultationPrices: List<Price>,
    val specialties: List<Specialty>,
    val isCabinet: Boolean?,
    val rtaId: RtaId?,
    val hasRta: Boolean,
    val hasSignBtn: Boolean,
    val hasCallBtn: Boolean,
    val priceFrom: String?,
    val isReadOnlyRta: Boolean?,
    val appointmentButton: AppointmentButton?
) : Parcelable {

    companion object {
        @JvmStatic
        fun withPrices(workplace: Workplace, prices: List<Price>): Workplace = workplace.copy(
            prices = prices,
        )
    }

    /**
     * Null rtaIds are dropped and duplicates merged before counting, so [A, A, null] gives false
     * and [A, B] gives true.
     */
    fun hasMultipleRtaIds(): Boolean = services.mapNotNull { it.rtaId }.distinct().size > 1
}
