/*
 * Describes what happens after a banner click: an action type, plus a url, patient and
 * health-tracker ids, a landing type and tariff ids, all nullable.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import ru.evlarex.domain.payments.model.TariffUuid

@Parcelize
data class InAppClickAction(
    val action: InAppClickActionType,
    val url: String?,
    val patientId: Int?,
    val healthTrackerId: Int?,
    val landingType: InAppLandingType?,
    val tariffUuid: TariffUuid?,
    val extendedTariffUuid: ExtendedTariffUuid?
) : Parcelable {
    /**
     * Mutable holder for three of the click fields, each null until assigned.
     */
    class Builder {
        var action: InAppClickActionType? = null
        var patientId: Int? = null
        var healthTrackerId: Int? = null
    }
}
