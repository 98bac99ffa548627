/*
 * Creates one ComposableLambda around FullScreenLoadingLambda, once, under a fixed key; the
 * Surface wrapper reads it as content.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName", "FunctionName")
object FullScreenLoadingSingletons {
    val `lambda-1`: ComposableLambda =
        composableLambdaInstance(-1065312614, false, FullScreenLoadingLambda)
}
