/*
 * Lists the targets that leave this activity. Each case carries exactly the arguments of the
 * matching DiariesActivityNavigator method and is sent through DiariesNavParams.ToActivity.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.R

sealed interface DiariesActivityDestination {

    data class MedCardDiariesTab(
        val patientId: Int,
        val healthTrackerId: Int?,
        val startFlow: StartFlow,
    ) : DiariesActivityDestination

    /**
     * The data class equality and hashCode read the observable list's current contents, so they
     * change whenever the list is edited.
     */
    data class PatientsList(
        val chosenDiariesIds: SnapshotStateList<Int>,
        // string resource id of the toolbar title
        val toolbarTitleRes: Int = R.string.diaries_toolbar_title,
        val startFlow: StartFlow,
    ) : DiariesActivityDestination {
        /**
         * Lets callers pass startFlow by position without naming the title argument; it applies
         * the same title default as the primary constructor.
         */
        constructor(
            chosenDiariesIds: SnapshotStateList<Int>,
            startFlow: StartFlow,
        ) : this(chosenDiariesIds, R.string.diaries_toolbar_title, startFlow)
    }

    data class DeviationLanding(
        val diaryId: Int,
        val normId: Int,
        val deviationId: Int,
        val segmentId: Int,
        val deviationUuid: String,
    ) : DiariesActivityDestination

    /**
     * The three object cases carry no arguments.
     */
    data object DorretroPlusTab : DiariesActivityDestination

    data object TelemedNavigator : DiariesActivityDestination

    data object PlatformStore : DiariesActivityDestination
}
