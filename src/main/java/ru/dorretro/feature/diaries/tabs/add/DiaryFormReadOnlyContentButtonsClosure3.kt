/*
 * A lazy-list item that stacks up to two buttons in a column as wide as the list: an optional
 * ActionButton above a FocusClearButton that is always shown.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DiaryFormReadOnlyContentButtonsClosure3(
    val firstButtonAction: () -> Unit,
    val secondButtonAction: () -> Unit,
    val showFirstButton: Boolean,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // fillParentMaxWidth exists only inside LazyItemScope, which is why the modifier is built
        // within with(scope).
        Column(
            modifier = with(scope) { Modifier.fillParentMaxWidth() },
        ) {
            // When showFirstButton is false, only FocusClearButton is drawn and firstButtonAction
            // is never reachable.
            if (showFirstButton) {
                ActionButton(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    onClick = firstButtonAction,
                )
            }
            FocusClearButton(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                onClick = secondButtonAction,
            )
        }
    }
}
