/*
 * Composable destination content showing AllCommentsScreen. It is wired with a callback built on
 * the nav controller, a callback built on the activity, and popBackStack as its back action. The
 * first two are remembered per captured object.
 */
package ru.evlarex.dorretro.presentation.response.details

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.response.details.allcomments.AllCommentsScreen
import ru.dorretro.core.ui.activity.AppActivity

internal class ResponseDetailsFlowResponseDetailsNavHostClosure5x1x3(navController: NavHostController, activity: AppActivity) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    private val navController: NavHostController = navController
    private val activity: AppActivity = activity


    /**
     * popBackStack is passed as a method reference and is not remembered. The two lambdas keep
     * their identity until the controller or activity changes.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AllCommentsScreen(
            remember(navController) { ResponseDetailsNavAction(navController, 1) as (Int?, String?) -> Unit },
            remember(activity) { ResponseDetailsActivityAction(activity, 1) as (Int?, ResponderType) -> Unit },
            navController::popBackStack
        )
    }
}
