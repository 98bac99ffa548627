/*
 * Keeps raw onboarding answers in a keyed map beside typed placement, service and geo parts;
 * isEmpty and shouldRequestPlacement read only the map.
 */
package ru.evlarex.domain.onboarding.model

import androidx.annotation.Keep
import ru.evlarex.domain.user.model.BottomNavType

@Keep
data class FormOnboardingData(
    val onboardingId: Int?,
    val onboardingAnalyticName: String?,
    val answers: Map<String, Any>,
    val placement: AppointmentOnboardingAnswerPlacement?,
    val service: AppointmentOnboardingAnswerService?,
    val geo: AppointmentOnboardingAnswerGeo?,
) {

    companion object {
        val Empty = FormOnboardingData(null, null, emptyMap(), null, null, null)
    }

    val shouldOpenSearchDetails get() = service != null

    val shouldRequestPlacement get() = !hasCityOrCountrySet

    val isEmpty get() = this.answers.isEmpty()

    /**
     * City wins over country: a city gives true only for a NON_COMMERCIAL tab bar, a country alone
     * gives true, and neither gives null.
     */
    fun isTelemed(): Boolean? {
        val minZoomTabBarType = placement?.city?.tabBarType
        return when {
            placement?.city != null -> minZoomTabBarType == BottomNavType.NON_COMMERCIAL
            placement?.country != null -> true
            else -> null
        }
    }

    /**
     * Only key presence counts, so a key holding any value counts as set.
     */
    private val hasCityOrCountrySet get() =
        this.answers.containsKey("country_code") ||
            this.answers.containsKey("city_id")
}
