/*
 * Input for a slowing-warning screen, pairing the warning content with its draft id and
 * symptomator parameters.
 */
package ru.dorretro.feature.telemed.symptomator.slowing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.telemed.model.DraftSlowingWarningScreen
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams

/**
 * Parcelize generates the Parcelable implementation, so each property must itself be parcelable.
 */
@Parcelize
data class SymptomatorSlowingWarningInput(
    val screenInfo: DraftSlowingWarningScreen,
    val draftId: Int,
    val showExtendedSubscriptionButton: Boolean,
    val symptomatorParams: SymptomatorParams
) : Parcelable
