/*
 * Describes one navigation command: go back, open another activity and optionally finish this one,
 * or move to an in-flow destination with NavOptions.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.runtime.Immutable
import androidx.navigation.NavOptionsBuilder

@Immutable
sealed interface DiariesNavParams {

    @Immutable
    data object Back : DiariesNavParams

    @Immutable
    data class ToActivity(
        val destination: DiariesActivityDestination,
        val finishCurrent: Boolean,
    ) : DiariesNavParams

    @Immutable
    data class ToDestination(
        val destination: DiariesDestination,
        val navOptionsBuilder: NavOptionsBuilder.() -> Unit = { },
    ) : DiariesNavParams
}
