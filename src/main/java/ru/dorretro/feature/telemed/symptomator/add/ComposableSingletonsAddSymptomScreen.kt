/*
 * Gathers the add-symptom screen's composable lambdas into one object, so every reference returns
 * the same lambda instance.
 */
package ru.dorretro.feature.telemed.symptomator.add

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsAddSymptomScreen {

    val largeButtonTextLambda: @Composable RowScope.() -> Unit = LargeButtonTextLambda

    val textLambda: @Composable () -> Unit = TextLambda

    val animatedTextLambda: @Composable AnimatedVisibilityScope.() -> Unit = AnimatedTextLambda

    val previewLambda: @Composable () -> Unit = PreviewLambda
}
