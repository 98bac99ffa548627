/*
 * Exposes four shared composable lambdas under fixed names. Three are RowScope button texts and
 * one is a LazyItemScope progress item. Each field refers to an existing top-level lambda value,
 * so every use shares that one instance.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Composable lambdas of the patient events screen kept as singletons.
 */
internal object ComposableSingletons {
    val `lambda-1`: @Composable RowScope.() -> Unit = NpButtonTextLambda
    val `lambda-2`: @Composable RowScope.() -> Unit = NpButtonSecondaryTextLambda
    val `lambda-3`: @Composable LazyItemScope.() -> Unit = ProgressItemLambda
    val `lambda-4`: @Composable RowScope.() -> Unit = MediumNpButtonTextLambda
}
