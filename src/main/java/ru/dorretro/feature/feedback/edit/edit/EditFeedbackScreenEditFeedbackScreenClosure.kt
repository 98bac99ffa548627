/*
 * Provides top app bar slot content: an NpTopAppBar with a shared title lambda and a back button
 * whose click calls onNavigateBack.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class EditFeedbackScreenEditFeedbackScreenClosure(
    private val onNavigateBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTopAppBar(
            title = ComposableSingletons.shortLabelLambda,
            navigationIcon = {
                TopAppBarBackButton(onClick = onNavigateBack)
            },
        )
    }
}
