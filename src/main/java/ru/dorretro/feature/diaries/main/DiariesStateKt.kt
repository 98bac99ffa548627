/*
 * Creates a DiariesState inside composition and keeps the same instance across recompositions. The
 * navigation controller defaults to a remembered NavHostController, and the analytics logger
 * defaults to one injected by Koin.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import org.koin.compose.koinInject
import ru.evlarex.domain.analytics.AnalyticsLogger

@Composable
internal fun rememberDiariesState(
    activity: DiariesActivity?,
    startDestination: DiariesDestination,
    activityNavigator: DiariesActivityNavigator,
    navController: NavHostController = rememberNavController(),
    analyticsLogger: AnalyticsLogger = koinInject(),
): DiariesState {
    // Keyed on all five inputs, so a new DiariesState is built only when one of them changes;
    // until then, an activity that navigate set to null stays null.
    val state = remember(
        activity,
        startDestination,
        activityNavigator,
        navController,
        analyticsLogger,
    ) {
        DiariesState(
            activity = activity,
            startDestination = startDestination,
            activityNavigator = activityNavigator,
            navController = navController,
            analyticsLogger = analyticsLogger,
        )
    }

    return state
}
