/*
 * Renders EnterUserNameContent in the IDE preview with an empty name, so no error shows, and sends
 * saves to a remembered ChatLambda.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import ru.evlarex.dorretro.presentation.telemed.chat.ChatLambda

@Preview
@Composable
private fun EnterUserNameContentPreview() {
    val action = remember { ChatLambda(6) }
    EnterUserNameContent(
        name = "",
        onSaveUserName = { action(it) },
    )
}
