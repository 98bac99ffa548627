/*
 * Top bar title slot that shows the stored title on a single line and cuts longer text with a
 * trailing ellipsis.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal class DiseasesScreenDiseasesScreenClosure1x1x1(
    val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
