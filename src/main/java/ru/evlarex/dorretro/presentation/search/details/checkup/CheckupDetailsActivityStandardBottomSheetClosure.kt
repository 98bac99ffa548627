/*
 * Wraps a column-scoped content lambda in an object that is itself a no-argument composable
 * function. This lets it be passed wherever a plain composable slot is expected, while adding
 * fixed layout around the content.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Lays out the bottom sheet content in a full-width column kept clear of the navigation bar.
internal class CheckupDetailsActivityStandardBottomSheetClosure(
    val content: @Composable ColumnScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Navigation bar padding comes before the 20dp top and 16dp bottom padding, so those gaps
        // sit inside the inset-adjusted area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(top = 20.dp, bottom = 16.dp),
        ) {
            // Runs the caller's content with this Column as its ColumnScope receiver, so it can
            // use column-only modifiers.
            content()
        }
    }
}
