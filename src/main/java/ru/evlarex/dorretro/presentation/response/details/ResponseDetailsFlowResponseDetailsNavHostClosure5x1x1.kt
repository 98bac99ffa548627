/*
 * Composable destination content that hands ResponseDetailsScreen its callbacks. It stores the
 * five objects captured from the nav host. When invoked, it builds seven callbacks from them and
 * passes the back callback through last. Each callback is remembered with the objects it captures
 * as keys, so it keeps its identity across recompositions and is rebuilt only when one of those
 * objects changes.
 */
package ru.evlarex.dorretro.presentation.response.details

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.publicprofile.PublicProfileLambda
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsScreen
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.dorretro.core.ui.activity.AppActivity

internal class ResponseDetailsFlowResponseDetailsNavHostClosure5x1x1(
    state: ResponseDetailsFlowStateImpl,
    activity: AppActivity,
    launcher: ManagedActivityResultLauncher<*, *>,
    navController: NavHostController,
    onBackClick: () -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * The fields copy the constructor parameters so that invoke can reach them during composition.
     */
    private val state: ResponseDetailsFlowStateImpl = state
    private val activity: AppActivity = activity
    private val launcher: ManagedActivityResultLauncher<*, *> = launcher
    private val navController: NavHostController = navController
    private val onBackClick: () -> Unit = onBackClick


    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The arguments are positional, so their order must match ResponseDetailsScreen's
        // parameters. The two ResponseDetailsActionHandler instances take state and activity in
        // opposite orders and must not be swapped.
        ResponseDetailsScreen(
            remember(state, activity) { ResponseDetailsActionHandler(state, activity) },
            remember(activity) { ResponseDetailsActivityAction(activity, 0) as (Int?, ResponderType) -> Unit },
            remember(activity, state) { ResponseDetailsActionHandler(activity, state) },
            remember(activity) { ActionDispatcher(19, activity) as (Int?) -> Unit },
            remember(state, launcher) { PublicProfileLambda(2, state, launcher) as (ResponseUiModel) -> Unit },
            remember(navController) { ResponseDetailsNavAction(navController, 0) as (Int?, String?) -> Unit },
            remember(navController) { ResponseDetailsNavigationHandler(navController, 0) },
            onBackClick
        )
    }
}
