/*
 * Renders the content row of the start-chat floating action button: a close icon and an 8 dp gap
 * appear only while the state says a chat cannot be started, then the button label follows. Both
 * the icon and the label carry tags from ChooseOperatorScreenTestTags.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.asComposableString

internal class ChooseOperatorScreenChooseOperatorFloatingActionButtonsClosure1x3(
    private val state: ChooseOperatorStateImpl,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // canStartChat reads a derived state, so this branch recomposes whenever the calculation's
        // result flips.
        if (!state.canStartChat) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.testTag(ChooseOperatorScreenTestTags.StartChatWithRandomBtnIcon),
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        Text(
            text = (state.startChatButtonText.value as UiText.StringResource).asComposableString(),
            modifier = Modifier.testTag(ChooseOperatorScreenTestTags.StartChatWithRandomBtnText),
        )
    }
}
