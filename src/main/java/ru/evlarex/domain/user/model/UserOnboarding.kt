/*
 * Wraps one nullable analyticName string in a Parcelable onboarding value.
 */
package ru.evlarex.domain.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserOnboarding(
    val analyticName: String?
) : Parcelable
