/*
 * Exposes the disease screen's button label, title and two icons as top-level lambdas, so each is
 * created once and can be passed into slots.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@JvmField
val largeButtonLabel: @Composable RowScope.() -> Unit = { DiseasesScreenLargeButtonLabel() }

@JvmField
val titleText: @Composable () -> Unit = { DiseasesScreenTitleText() }

@JvmField
val firstIcon: @Composable () -> Unit = { DiseasesScreenFirstIcon() }

@JvmField
val secondIcon: @Composable () -> Unit = { DiseasesScreenSecondIcon() }
