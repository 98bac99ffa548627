/*
 * Provides RowScope button content: a single Text with the cancel string, resolved through
 * stringResource so it follows the current locale.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object ComposableSingletonsDiaryFormComponentsKtClosure4 :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(stringResource(R.string.diary_form_cancel))
    }
}
