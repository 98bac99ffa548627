/*
 * Exposes the retry-labelled medium button content under a second name.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val mediumButtonLambda: @Composable RowScope.() -> Unit = MediumButtonLambda
