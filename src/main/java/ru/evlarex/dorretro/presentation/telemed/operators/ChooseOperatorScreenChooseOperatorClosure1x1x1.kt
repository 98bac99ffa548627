/*
 * Returns the list's header as a composable lambda over LazyItemScope. It reads name and
 * description from state each time it composes, and the title is always shown with 24dp above it.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

// Header item of the operators list: title, optional description and a spacer
internal fun ChooseOperatorScreenChooseOperatorClosure1x1x1(
    state: ChooseOperatorStateImpl,
): @Composable LazyItemScope.() -> Unit = {
    val name = state.name
    Text(
        text = name,
        modifier = Modifier.testTag("ChooseOperatorTitle").padding(top = 24.dp),
        color = NpTheme.colors.Tx_AC_Pr,
        style = NpTheme.typography.title,
    )
    if (!state.description.isBlank()) {
        // Reached only when the description has at least one non-whitespace character, so an empty
        // description leaves no 16dp gap under the title.
        val description = state.description
        Text(
            text = description,
            modifier = Modifier.testTag("ChooseOperatorDescription").padding(top = 16.dp),
            color = NpTheme.colors.Tx_AC_Pr,
            style = NpTheme.typography.body,
        )
    }
    Spacer(
        modifier = Modifier.height(32.dp)
    )
}
