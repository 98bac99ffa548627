/*
 * Navigation icon for the record form's top bar: a back button that calls onBackClick on each
 * press.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class DiaryFormScreenEditRecordTopAppBarClosure2(
    val onBackClick: () -> Unit,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBarBackButton(onClick = onBackClick)
    }
}
