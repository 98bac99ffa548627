/*
 * Composable destination content showing AddCommentScreen. Both callbacks the screen receives pop
 * the back stack, so either one returns to the previous destination.
 */
package ru.evlarex.dorretro.presentation.response.details

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.evlarex.dorretro.presentation.response.details.comment.AddCommentScreen

internal class ResponseDetailsFlowResponseDetailsNavHostClosure5x1x6(navController: NavHostController) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    private val navController: NavHostController = navController


    /**
     * Both method references are created anew on each composition, since neither is remembered.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AddCommentScreen(navController::popBackStack, navController::popBackStack)
    }
}
