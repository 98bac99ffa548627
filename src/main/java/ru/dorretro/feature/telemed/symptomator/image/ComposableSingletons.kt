/*
 * Groups four file-level composable lambdas behind one object; textLambda takes no receiver, while
 * the other three run in RowScope and so fit Row-based content slots.
 */
package ru.dorretro.feature.telemed.symptomator.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the question image screen.
object ComposableSingletons {
    val textLambda: @Composable () -> Unit = TextLambda

    val iconLambda: @Composable RowScope.() -> Unit = IconLambda

    val mediumInformerIconLambda: @Composable RowScope.() -> Unit = MediumInformerIconLambda

    val smallButtonTextLambda: @Composable RowScope.() -> Unit = SmallButtonTextLambda
}
