/*
 * Holds the navigation state of the diaries flow and turns each DiariesNavParams into an action.
 * Back pops the in-app back stack, ToDestination navigates the NavHostController with options
 * built from the params, and ToActivity hands the held activity to DiariesActivityNavigator to
 * open a screen outside this flow. The activity reference is mutable and is cleared once the
 * activity is finished, so later calls skip any work that needs it.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.runtime.Stable
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import ru.evlarex.domain.analytics.AnalyticsLogger

@Stable
class DiariesState(
    activity: DiariesActivity?,
    val startDestination: DiariesDestination,
    val activityNavigator: DiariesActivityNavigator,
    val navController: NavHostController,
    val analyticsLogger: AnalyticsLogger,
) {
    /**
     * Reassigned to null right after finish(), so the null-safe calls below never reach an
     * activity that has already been finished.
     */
    var activity: DiariesActivity? = activity

    fun navigate(navParams: DiariesNavParams) {
        when (navParams) {
            DiariesNavParams.Back -> {
                // popBackStack returns false when nothing is left to pop; only then does Back
                // leave the flow by finishing the activity.
                if (!navController.popBackStack()) {
                    activity?.finish()
                    activity = null
                }
            }

            is DiariesNavParams.ToDestination -> navController.navigate(
                route = navParams.destination,
                navOptions = navOptions(navParams.navOptionsBuilder),
            )

            is DiariesNavParams.ToActivity -> {
                // If the activity is already null, no external screen is opened, but the
                // finishCurrent check below still runs.
                activity?.let {
                    when (val destination = navParams.destination) {
                        is DiariesActivityDestination.DeviationLanding ->
                            activityNavigator.openDeviationLanding(
                                it,
                                diaryId = destination.diaryId,
                                normId = destination.normId,
                                deviationId = destination.deviationId,
                                segmentId = destination.segmentId,
                                deviationUuid = destination.deviationUuid,
                            )

                        is DiariesActivityDestination.MedCardDiariesTab ->
                            activityNavigator.openMedCardDiaries(
                                context = it,
                                patientId = destination.patientId,
                                healthTrackerId = destination.healthTrackerId,
                                startFlow = destination.startFlow,
                            )

                        is DiariesActivityDestination.PatientsList ->
                            activityNavigator.openPatientsList(
                                context = it,
                                chosenDiariesIds = destination.chosenDiariesIds,
                                startFlow = destination.startFlow,
                            )

                        // Object destinations carry no arguments, so only the activity is passed.
                        DiariesActivityDestination.DorretroPlusTab ->
                            activityNavigator.openDorretroPlusTab(it)

                        DiariesActivityDestination.PlatformStore ->
                            activityNavigator.openPlatformStore(it)

                        DiariesActivityDestination.TelemedNavigator ->
                            activityNavigator.openTelemedNavigator(it)
                    }
                }

                // Runs after the external screen has been started, so the new screen is launched
                // before this activity finishes.
                if (navParams.finishCurrent) {
                    activity?.finish()
                    activity = null
                }
            }
        }
    }

}
