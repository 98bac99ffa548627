/*
 * Exposes two ComposableLambda fields, each made by composableLambdaInstance from a fixed integer
 * key, with tracking off, around one lambda class instance.
 */
@file:JvmName("ComposableSingletons\$SearchDetailsClinicKt")

package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val searchDetailsPreview: ComposableLambda =
    composableLambdaInstance(1900966217, false, ComposableSingletonsSearchDetailsClinicKtLambda1900966217x1)

@JvmField
val searchDetailsPreviewAlt: ComposableLambda =
    composableLambdaInstance(1413098705, false, ComposableSingletonsSearchDetailsClinicKtLambda1413098705x1)
