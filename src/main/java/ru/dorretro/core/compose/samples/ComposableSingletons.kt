@file:JvmName("ComposableSingletons\$NpBottomSheetScaffoldSamplesKt")

package ru.dorretro.core.compose.samples

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Shared composable lambda for the scaffold sample; the key passed first must stay stable so
 * recomposition keeps matching this same lambda.
 */
@JvmField
val content: ComposableLambdaImpl =
    ComposableLambdaImpl(-1066912915, `ComposableSingletons$NpBottomSheetScaffoldSamplesKt$1`.INSTANCE, false)
