/*
 * Top-level fields, each wrapping one lambda object from this package in a ComposableLambdaImpl
 * under its own fixed integer key; ThemePreviewLambda, for example, hands
 * PeakHoursPreviewComposable to NpTheme.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import androidx.compose.runtime.internal.ComposableLambdaImpl

@JvmField
public val IconComposable: ComposableLambdaImpl = ComposableLambdaImpl(-536921644, IconLambda, false)

@JvmField
public val SpeedUpLambda: ComposableLambdaImpl = ComposableLambdaImpl(-1893829703, SpeedUpContentLambda, false)

@JvmField
public val ButtonSubtitleComposable: ComposableLambdaImpl = ComposableLambdaImpl(1829634480, ButtonSubtitleLambda, false)

@JvmField
public val ButtonTextComposable: ComposableLambdaImpl = ComposableLambdaImpl(-1659924770, ButtonTextLambda, false)

@JvmField
public val PeakHoursPreviewComposable: ComposableLambdaImpl = ComposableLambdaImpl(2095823358, PeakHoursPreviewLambda, false)
