/*
 * Draws the trailing clear button of a text field. The click action comes from outside, for
 * example the clearing closure. The icon has no content description, so screen readers get no
 * label for it.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class FormOnboardingScreenFormTextFieldClosure(
    val onClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        IconButton(
            onClick = onClick
        ) {
            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
        }
    }
}
