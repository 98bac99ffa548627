/*
 * Holds composable lambda instances that are created once, when the object is first used, and then
 * shared instead of being rebuilt on every composition. Each field pairs a fixed integer key with
 * its block and passes false for tracking. The @JvmField annotation exposes the fields directly to
 * callers.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsChartLayoutKt {
    @JvmField
    val lambda2: ComposableLambda = composableLambdaInstance(
        -416236225,
        false,
        ComposableSingletonsChartLayoutKtClosure2
    )
    @JvmField
    val lambda1776277568: ComposableLambda = composableLambdaInstance(
        1776277568,
        false,
        ComposableSingletonsChartLayoutKtLambda1776277568x1
    )
    @JvmField
    val lambda3: ComposableLambda = composableLambdaInstance(
        -603991861,
        false,
        ComposableSingletonsChartLayoutKtClosure3
    )
    @JvmField
    val lambda1866337858: ComposableLambda = composableLambdaInstance(
        1866337858,
        false,
        ComposableSingletonsChartLayoutKtLambda1866337858x1
    )
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(
        -1328503512,
        false,
        ComposableSingletonsChartLayoutKtClosure
    )
}
