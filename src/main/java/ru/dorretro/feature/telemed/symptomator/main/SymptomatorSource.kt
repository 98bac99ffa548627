/*
 * Describes where the symptom checker was opened from; each case carries the client type it
 * reports.
 */
package ru.dorretro.feature.telemed.symptomator.main

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.telemed.model.SymptomatorClientType

sealed interface SymptomatorSource : Parcelable {
    val clientType: SymptomatorClientType

    /**
     * Defaults to APP_SUBSCRIPTION; the view model gives this case fixed start info.
     */
    @Parcelize
    data class Telemed(
        val draftId: Int,
        val navigatorId: Int?,
        override val clientType: SymptomatorClientType = SymptomatorClientType.APP_SUBSCRIPTION,
    ) : SymptomatorSource

    @Parcelize
    data class Other(
        override val clientType: SymptomatorClientType = SymptomatorClientType.APP_TESTS,
    ) : SymptomatorSource
}
