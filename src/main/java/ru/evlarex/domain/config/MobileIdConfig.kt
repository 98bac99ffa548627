/*
 * Parcelable remote setting that maps mobileIdValue to an onboarding variant, withheld for
 * disallowed onboarding ids.
 */
package ru.evlarex.domain.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileIdConfig(
    val mobileIdValue: Long,
    val disallowedOnboardingIds: Set<Int>,
) : Parcelable {
    fun getOnboardingVariant(onboardingId: Int?): String? {
        if (onboardingId != null && onboardingId in disallowedOnboardingIds) return null
        // A null id skips the exclusion check. For example, value 2 with id 5 not in the set gives
        // "b".
        return when (mobileIdValue) {
            1L -> "a"
            2L -> "b"
            else -> null
        }
    }
}
