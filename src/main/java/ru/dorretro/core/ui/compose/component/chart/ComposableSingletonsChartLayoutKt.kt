package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Holds one shared lambda instance per slot so callers reuse it across recompositions instead of
 * allocating a new one each time; the first argument is a key and the last marks the lambda as not
 * tracked.
 */
object ComposableSingletonsChartLayoutKt {
    @JvmField
    val lambda2: ComposableLambdaImpl = ComposableLambdaImpl(
        -416236225,
        ComposableSingletonsChartLayoutKt2.INSTANCE,
        false
    )
    @JvmField
    val lambda1776277568: ComposableLambdaImpl = ComposableLambdaImpl(
        1776277568,
        ComposableSingletonsChartLayoutKtLambda1776277568.INSTANCE,
        false
    )
    @JvmField
    val lambda3: ComposableLambdaImpl = ComposableLambdaImpl(
        -603991861,
        ComposableSingletonsChartLayoutKt3.INSTANCE,
        false
    )
    @JvmField
    val lambda1866337858: ComposableLambdaImpl = ComposableLambdaImpl(
        1866337858,
        ComposableSingletonsChartLayoutKtLambda1866337858.INSTANCE,
        false
    )
    @JvmField
    val lambda1: ComposableLambdaImpl = ComposableLambdaImpl(
        -1328503512,
        ComposableSingletonsChartLayoutKt1.INSTANCE,
        false
    )
}
