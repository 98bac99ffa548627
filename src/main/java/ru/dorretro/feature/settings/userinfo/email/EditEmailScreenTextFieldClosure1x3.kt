/*
 * Composable slot that shows the fixed text it was built with as plain Text.
 */
package ru.dorretro.feature.settings.userinfo.email

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class EditEmailScreenTextFieldClosure1x3(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = text)
    }
}
