/*
 * Renders the response-details flow. It collects the state's uiState and crossfades between a
 * full-screen loader, an error view and a navigation host. The nav host registers a launcher for
 * the edit-feedback activity result and sets index-selected transitions. It builds its graph from
 * the state, activity, launcher, controller and back callback, so every destination reads from one
 * shared state object. openResponder is a standalone helper that starts the profile activity
 * matching a responder type.
 */
package ru.evlarex.dorretro.presentation.response.details

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.patients.disease.CaseLambda
import ru.evlarex.dorretro.presentation.publicprofile.PublicProfileActivity
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.feedback.edit.EditFeedbackContract
import ru.dorretro.feature.feedback.edit.EditFeedbackResult

@Composable
fun ResponseDetailsFlow(state: ResponseDetailsFlowStateImpl, onBackClick: () -> Unit) {
    // The controller is remembered above the Crossfade, so the same instance is reused each time
    // Content is shown again after Loading or Error.
    val navController = rememberNavController()
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED. The
    // crossfade animates whenever the collected value changes.
    Crossfade(
        targetState = state.uiState.collectAsStateWithLifecycle().value,
        label = "UiState Crossfade"
    ) { uiState ->
        when (uiState) {
            is UiState.Content<*> -> ResponseDetailsNavHost(
                state = state,
                navController = navController,
                onBackClick = onBackClick
            )
            // Loading is matched as a single object, whereas Error and Content are matched by
            // type.
            UiState.Loading -> FullScreenLoading(
                modifier = Modifier.fillMaxSize()
            )
            is UiState.Error -> UniversalErrorHandler(
                throwable = uiState.throwable,
                modifier = Modifier.fillMaxSize(),
                onRetry = state::reload
            )
        }
    }
}

@Composable
fun ResponseDetailsNavHost(
    state: ResponseDetailsFlowStateImpl,
    navController: NavHostController,
    onBackClick: () -> Unit
) {
    // The cast throws if the hosting activity is missing or is not an AppActivity.
    val activity = LocalActivity.current as AppActivity

    // The result callback is remembered per state, so the launcher keeps the same handler across
    // recompositions until the state object changes.
    val actionDispatcher = rememberLauncherForActivityResult(
        EditFeedbackContract(),
        onResult = remember(state) { ActionDispatcher(18, state) as (EditFeedbackResult?) -> Unit }
    )

    // Shared lambda instances selected by index serve as the screen transitions
    NavHost(
        navController = navController,
        startDestination = "response-details/comments",
        enterTransition = remember { CaseLambda(10) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition },
        exitTransition = remember { CaseLambda(11) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition },
        popEnterTransition = remember { CaseLambda(12) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition },
        popExitTransition = remember { CaseLambda(13) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition },
        builder = remember(state, activity, actionDispatcher, navController, onBackClick) {
            ResponseDetailsNavGraphBuilder(state, activity, actionDispatcher, navController, onBackClick)
        }
    )
}

/**
 * id is forwarded unchanged, even when null, to whichever activity is started.
 */
fun openResponder(
    context: Context,
    id: Int?,
    type: ResponderType?
) {
    when (type) {
        ResponderType.USER -> PublicProfileActivity.Companion.start(context, id)
        ResponderType.DOCTOR -> DoctorActivity.Companion.start(context, id)
        ResponderType.CLINIC -> ClinicActivity.Companion.start(context, id)
        // A null responder type opens nothing.
        null -> {}
    }
}
