/*
 * Composable slot content that renders the captured string as a Material 3 Text.
 */
package ru.dorretro.feature.settings.userinfo.name

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class EditNameScreenTextFieldClosure1x3(
    val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
        )
    }
}
