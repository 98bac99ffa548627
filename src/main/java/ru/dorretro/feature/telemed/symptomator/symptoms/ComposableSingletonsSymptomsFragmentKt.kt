/*
 * Holds two shared composable lambdas: one draws SymptomsScreen, the other passes that lambda into
 * NpTheme as its content.
 */
@file:JvmName("ComposableSingletonsSymptomsFragmentKt")

package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

@JvmField
val symptomsScreen: @Composable () -> Unit = {
    SymptomsScreen()
}

/**
 * Top-level properties initialize in source order, so symptomsScreen must stay declared above this
 * one or it is null here.
 */
@JvmField
val theme: @Composable () -> Unit = {
    NpTheme(false, symptomsScreen)
}
