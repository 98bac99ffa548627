/*
 * Exposes three composable lambdas for the selection screen, each backed by a singleton object.
 * The RowScope lambda forwards its receiver to SelectDiariesLambda3Impl as an ordinary argument.
 */
package ru.dorretro.feature.diaries.select

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.SlideMessageData

internal val SelectDiariesLambda1: @Composable () -> Unit = SelectDiariesLambda1Impl

internal val SelectDiariesLambda2: @Composable (SlideMessageData) -> Unit = SelectDiariesLambda2Impl

internal val SelectDiariesLambda3: @Composable RowScope.() -> Unit = { SelectDiariesLambda3Impl(this) }
