/*
 * Exposes the about screen's text and four icon composables as lambda values, each created once in
 * its holder object and shared by every caller.
 */
package ru.dorretro.feature.settings.about

import androidx.compose.runtime.Composable

object AboutApplicationScreenSingletons {
    val textLambda: @Composable () -> Unit = TextLambda.instance

    val iconLambda1: @Composable () -> Unit = IconLambda1.instance

    val iconLambda2: @Composable () -> Unit = IconLambda2.instance

    val iconLambda3: @Composable () -> Unit = IconLambda3.instance

    val iconLambda4: @Composable () -> Unit = IconLambda4.instance
}
