/*
 * Composable slot that draws the given string as plain Material 3 Text.
 */
package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class EditPasswordScreenTextFieldClosure1x4(
    val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = text)
    }
}
