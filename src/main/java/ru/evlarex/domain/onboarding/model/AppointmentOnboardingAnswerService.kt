/*
 * Holds the chosen onboarding service, an optional entity count and whether the geo step is shown.
 */
package ru.evlarex.domain.onboarding.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.SourceType

@Keep
@Parcelize
data class AppointmentOnboardingAnswerService(
    val service: AppointmentOnboardingService?,
    val entitiesCount: Int?,
    val needShowGeo: Boolean,
) : Parcelable {

    /**
     * False when service is null or its source type is not DOCTORS.
     */
    val isDoctor: Boolean get() = service?.sourceType == SourceType.DOCTORS

    companion object {
        val Empty = AppointmentOnboardingAnswerService(null, null, false)
    }
}
