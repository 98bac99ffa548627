/*
 * Parcelable screen arguments holding the patient and symptomator profile ids, the start flow and
 * an optional analytics name; @Parcelize generates the Parcelable implementation.
 */
package ru.dorretro.feature.telemed.symptomator.results.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow

@Parcelize
data class SymptomatorResultsInput(
    val patientId: Int,
    val symptomatorProfileId: Int,
    val startFlow: StartFlow,
    val startFlowAnalyticName: String?,
) : Parcelable
