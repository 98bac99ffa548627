/*
 * Supplies the trailing part of the search field: a clear button that calls onClear when tapped.
 * The icon has no content description. A query made only of whitespace counts as blank, so no
 * button appears for it.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class AppointmentOnboardingServiceScreenSearchTextFieldClosure1x2(
    private val query: String,
    private val onClear: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The clear button is shown only while there is something to clear
        if (!query.isBlank()) {
            IconButton(
                onClick = onClear,
                content = { Icon(Icons.Filled.Clear, contentDescription = null) }
            )
        }
    }
}
