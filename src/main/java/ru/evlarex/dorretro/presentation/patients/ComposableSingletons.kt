/*
 * Republishes the internal icon and large-button composable lambdas as public values with
 * identical receiver scopes.
 */
package ru.evlarex.dorretro.presentation.patients

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val iconLambda: @Composable BoxWithConstraintsScope.() -> Unit = IconLambda

val largeButtonLambda: @Composable RowScope.() -> Unit = LargeButtonLambda
