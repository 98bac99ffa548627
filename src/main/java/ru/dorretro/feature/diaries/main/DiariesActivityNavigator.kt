/*
 * Opens each DiariesActivityDestination case through a separate method. Each method takes a
 * Context plus the fields of the matching case.
 */
package ru.dorretro.feature.diaries.main

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.domain.analytics.models.StartFlow

interface DiariesActivityNavigator {

    fun openMedCardDiaries(
        context: Context,
        patientId: Int,
        healthTrackerId: Int?,
        startFlow: StartFlow,
    )

    fun openPatientsList(
        context: Context,
        chosenDiariesIds: SnapshotStateList<Int>,
        startFlow: StartFlow,
    )

    fun openDeviationLanding(
        context: Context,
        diaryId: Int,
        normId: Int,
        deviationId: Int,
        segmentId: Int,
        deviationUuid: String,
    )

    fun openDorretroPlusTab(context: Context)

    fun openTelemedNavigator(context: Context)

    fun openPlatformStore(context: Context)
}
