/*
 * Holds the placement answer as an optional city and country; isTelemed checks city before
 * country.
 */
package ru.evlarex.domain.onboarding.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.search.model.Country

@Keep
@Parcelize
data class AppointmentOnboardingAnswerPlacement(
    val city: CityResult?,
    val country: Country?,
) : Parcelable
