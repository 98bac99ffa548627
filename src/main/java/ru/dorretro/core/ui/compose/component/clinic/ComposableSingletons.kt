@file:JvmName("ComposableSingletons\$SearchDetailsClinicKt")

package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Singleton holding a preview lambda so every read shares one instance; the key must stay stable
 * between recompositions.
 */
@JvmField
val searchDetailsPreview: ComposableLambdaImpl =
    ComposableLambdaImpl(1900966217, ComposableSingletonsSearchDetailsClinicKtLambda1900966217x1, false)

@JvmField
val searchDetailsPreviewAlt: ComposableLambdaImpl =
    ComposableLambdaImpl(1413098705, ComposableSingletonsSearchDetailsClinicKtLambda1413098705x1, false)
