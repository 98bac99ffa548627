package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.runtime.Composable

/**
 * Shared lambdas kept as single instances, so passing them does not make a new lambda on every
 * recomposition.
 */
internal object DiseasesScreenComposables {
    val placeholder: @Composable () -> Unit =
        @Composable {
        }

    val leadingIcon: @Composable () -> Unit =
        @Composable {
        }
}
