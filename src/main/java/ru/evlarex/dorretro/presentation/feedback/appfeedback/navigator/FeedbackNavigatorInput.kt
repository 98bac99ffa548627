/*
 * Parcelable screen argument that carries a nullable flag for whether request history exists.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackNavigatorInput(
    val hasRequestsHistory: Boolean?,
) : Parcelable
