/*
 * Carries the inputs of a peak-hours screen, including two button-visibility flags and an optional
 * predicted time, as one parcelable value.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.telemed.model.LongConnectTimeScreenInfo
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams

/**
 * Parcelize generates the Parcelable code, so each property type must itself be parcelable.
 */
@Parcelize
data class SymptomatorPeakHoursInput(
    val screenInfo: LongConnectTimeScreenInfo,
    val draftId: Int,
    val symptomatorParams: SymptomatorParams,
    val showExtendedSubscriptionButton: Boolean,
    val showConnectLaterButton: Boolean,
    val predictTime: Int?,
) : Parcelable
