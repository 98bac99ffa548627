/*
 * Holds four file-level composable lambdas. Each is built once by composableLambdaInstance from a
 * fixed integer key, a false flag and a body that ignores its Composer and Int arguments and emits
 * nothing.
 */
@file:Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")

package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
internal val `lambda-1`: ComposableLambda = composableLambdaInstance(
    117881663,
    false,
    { _: Composer, _: Int -> },
)

@JvmField
internal val `lambda-2`: ComposableLambda = composableLambdaInstance(
    -179142422,
    false,
    { _: Composer, _: Int -> },
)

@JvmField
internal val `lambda-3`: ComposableLambda = composableLambdaInstance(
    -679232693,
    false,
    { _: Composer, _: Int -> },
)

@JvmField
internal val `lambda-4`: ComposableLambda = composableLambdaInstance(
    -1598591210,
    false,
    { _: Composer, _: Int -> },
)
