/*
 * Pairs a service name with its SearchParams and an optional SourceType, which isDoctor reads.
 */
package ru.evlarex.domain.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.search.model.SearchParams

@Parcelize
data class AppointmentOnboardingService(
    val name: String,
    val params: SearchParams,
    val sourceType: SourceType?,
) : Parcelable
