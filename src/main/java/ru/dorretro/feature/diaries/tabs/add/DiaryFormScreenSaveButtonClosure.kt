/*
 * Draws the save button as a lazy list item when visible, and otherwise a 72 dp spacer. Both carry
 * animateItem, so switching between them animates within the list. The button's enabled flag and
 * its click both come from the form state.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

/**
 * The visible flag is fixed per instance, so showing or hiding the button means building a new
 * closure.
 */
internal class DiaryFormScreenSaveButtonClosure(
    private val visible: Boolean,
    private val state: DiaryFormStateImpl
) : @Composable (LazyItemScope) -> Unit {
    /**
     * animateItem needs the LazyItemScope receiver brought in by with.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {
            // Padding is 16 dp on the sides and bottom with none on top, so the button sits
            // directly under the previous item.
            if (visible) DiaryFormButton(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ).animateItem(),
                enabled = state.isSaveEnabled,
                onSaveClick = state::onSaveClick
            ) else Spacer(
                modifier = Modifier.size(72.dp).animateItem()
            )
        }
    }
}
