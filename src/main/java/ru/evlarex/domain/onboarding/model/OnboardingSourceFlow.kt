/*
 * Lists the onboarding source flows, each carrying its lowercase string value.
 */
package ru.evlarex.domain.onboarding.model

import androidx.annotation.Keep

@Keep
enum class OnboardingSourceFlow(val value: String) {
    TELEMED("telemed"),
    APPOINTMENT("appointment"),
    BOTH("both")
    ;
}
