/*
 * Provides RowScope button content holding the delete label from string resources.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R

internal object ComposableSingletonsDiaryFormComponentsKtClosure15 :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The 8 dp end padding leaves space after the text, unlike the plain delete label in
        // Closure5.
        Text(
            text = stringResource(R.string.diary_form_delete),
            modifier = Modifier.padding(end = 8.dp)
        )
    }
}
