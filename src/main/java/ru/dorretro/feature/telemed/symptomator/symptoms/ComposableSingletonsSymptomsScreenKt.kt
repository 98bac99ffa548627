/*
 * Keeps one shared RowScope content lambda, created once at file load, that shows the results
 * button label taken from string resources.
 */
@file:JvmName("ComposableSingletonsSymptomsScreenKt")

package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.telemed.R

@JvmField
val largeButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.telemed_symptomator_results_button))
}
