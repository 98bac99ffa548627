/*
 * Holds the metro station and city district ids picked as the geo onboarding answer.
 */
package ru.evlarex.domain.onboarding.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AppointmentOnboardingAnswerGeo(
    val metroStationIds: Set<Int>,
    val cityDistrictIds: Set<Int>,
) : Parcelable
