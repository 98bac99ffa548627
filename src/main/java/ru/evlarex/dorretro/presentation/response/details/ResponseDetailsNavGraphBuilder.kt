/*
 * Registers the response details comment destinations on a navigation graph when invoked as a
 * builder lambda. Three routes are added: the comments screen, a screen for one comment chosen by
 * a path id, and an add screen that takes a comment id and a reply argument. Each destination's
 * content is a separate closure object given only the dependencies it uses.
 */
package ru.evlarex.dorretro.presentation.response.details

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import ru.evlarex.dorretro.presentation.patients.disease.CaseLambda
import ru.dorretro.core.ui.activity.AppActivity

class ResponseDetailsNavGraphBuilder(
  val flowState: ResponseDetailsFlowStateImpl,
  val activity: AppActivity,
  val activityLauncher: ManagedActivityResultLauncher<*, *>,
  val navController: NavHostController,
  val onBack: () -> Unit,
) : (NavGraphBuilder) -> Unit {

  override fun invoke(builder: NavGraphBuilder) {

    builder.composable(
      route = "response-details/comments",
      content = ResponseDetailsFlowResponseDetailsNavHostClosure5x1x1(
        flowState,
        activity,
        activityLauncher,
        navController,
        onBack
      )
    )


    // The commentId path segment matches the string that ResponseDetailsNavigationHandler builds
    // in mode 0.
    builder.composable(
      route = "response-details/comments/all/{commentId}",
      arguments = listOf(navArgument("commentId") { CaseLambda(14).invoke(this) }),
      content = ResponseDetailsFlowResponseDetailsNavHostClosure5x1x3(navController, activity)
    )

    // Both values arrive as query parameters, each configured through a CaseLambda instance.
    builder.composable(
      route = "response-details/comments/add?commentId={commentId}&reply={reply}",
      arguments = listOf(navArgument("commentId") { CaseLambda(15).invoke(this) },
        navArgument("reply") { CaseLambda(9).invoke(this) }
      ),
      content = ResponseDetailsFlowResponseDetailsNavHostClosure5x1x6(navController)
    )
  }
}
