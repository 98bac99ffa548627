/*
 * Holds two top-level composable lambda instances, one for each booking disclaimer text block, so
 * callers reuse the same instance instead of creating new ones.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val textLambda: ComposableLambda = composableLambdaInstance(
    key = 2099526527,
    tracked = false,
    block = TextLambda,
)
val styledTextLambda: ComposableLambda = composableLambdaInstance(
    key = 1839820102,
    tracked = false,
    block = StyledTextLambda,
)
