package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.runtime.Composable

/**
 * Shared lambdas kept as single instances, so passing them does not make a new lambda on every
 * recomposition.
 */
internal object DiseasesScreenComposables {
    val placeholder: @Composable () -> Unit =
        @Composable {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ru.evlarex.dorretro.R.string.search))
        }

    val leadingIcon: @Composable () -> Unit =
        @Composable {
        }
}
