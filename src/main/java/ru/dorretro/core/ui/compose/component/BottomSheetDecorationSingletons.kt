/*
 * Creates four ComposableLambda values once, when the object initialises; each wraps a body object
 * under a fixed integer key with tracked set to false, so every caller shares one instance.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName", "FunctionName")
object BottomSheetDecorationSingletons {
    /**
     * Wraps BottomSheetIconLambda, the green document icon body.
     */
    val `lambda-1`: ComposableLambda =
        composableLambdaInstance(983121303, false, BottomSheetIconLambda)
    val `lambda-2`: ComposableLambda =
        composableLambdaInstance(-17934568, false, ComposableSingletonsBottomSheetDecorationKtClosure)
    val `lambda-3`: ComposableLambda =
        composableLambdaInstance(901318926, false, ComposableSingletonsBottomSheetDecorationKtLambda901318926x1)
    val `lambda-4`: ComposableLambda =
        composableLambdaInstance(959301199, false, ComposableSingletonsBottomSheetDecorationKtLambda959301199x1)
}
