/*
 * Holds the search field's placeholder slot as one lambda in an object, so the same instance is
 * passed on every composition; it shows the localized search string.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object DiseasesScreenComposables {
    val placeholder: @Composable () -> Unit =
        @Composable {
            Text(stringResource(R.string.search))
        }

    val leadingIcon: @Composable () -> Unit =
        @Composable {
        }
}
