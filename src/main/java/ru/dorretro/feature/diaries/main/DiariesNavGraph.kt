/*
 * Registers every screen of the diaries flow on a navigation graph builder. DiariesNavGraph is a
 * function object: calling it with a NavGraphBuilder adds one type-safe composable destination for
 * each of seven DiariesDestination subtypes. Each destination draws its content through its own
 * closure, and every closure is built around the same shared DiariesState.
 */
package ru.dorretro.feature.diaries.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Holds a single DiariesState and passes that same instance to the content closure of every
 * destination, so all seven screens share it.
 */
internal class DiariesNavGraph(private val state: DiariesState) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {

        // Only SelectDiaries and DiaryFormInstruction supply a navTypeMap; the other destinations
        // pass an empty map, so no custom NavType is registered for their arguments.
        builder.composable<DiariesDestination.SelectDiaries>(
            typeMap = DiariesDestination.SelectDiaries.navTypeMap,
            content = DiariesScreenDiariesNavHostClosure5x1x1(state),
        )

        builder.composable<DiariesDestination.BlockedAccess>(
            typeMap = emptyMap(),
            content = DiariesScreenDiariesNavHostClosure5x1x2(state),
        )

        builder.composable<DiariesDestination.DiaryTabs>(
            typeMap = emptyMap(),
            content = DiariesScreenDiariesNavHostClosure5x1x3(state),
        )

        builder.composable<DiariesDestination.FullScreenImage>(
            typeMap = emptyMap(),
            content = DiariesScreenDiariesNavHostClosure5x1x4(state),
        )

        builder.composable<DiariesDestination.DiaryForm>(
            typeMap = emptyMap(),
            content = DiariesScreenDiariesNavHostClosure5x1x5(state),
        )

        builder.composable<DiariesDestination.DiaryFormInstruction>(
            typeMap = DiariesDestination.DiaryFormInstruction.navTypeMap,
            content = DiariesScreenDiariesNavHostClosure5x1x6(state),
        )

        builder.composable<DiariesDestination.Notifications>(
            typeMap = emptyMap(),
            content = DiariesScreenDiariesNavHostClosure5x1x7(state),
        )
    }
}
