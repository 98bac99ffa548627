/*
 * Groups the optional values of a ServiceRecommendation; every field is nullable, so any id, the
 * flag, the age type or the consultation may be missing.
 */
package ru.evlarex.domain.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.OnlineConsultation

@Parcelize
data class ServiceRecommendationParams(
    val specialityId: Int?,
    val serviceId: Int?,
    val withAppointment: Boolean?,
    val ageType: AgeType?,
    val onlineConsultation: OnlineConsultation?,
    val approachId: Int?,
) : Parcelable
