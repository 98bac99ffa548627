/*
 * Composable function object that renders RecentlySentFiles with one fake attachment from
 * FakeChatDataProvider and a 56 dp horizontal padding modifier.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.chat.FakeChatDataProvider

internal class ComposableSingletonsRecentlySentFilesKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RecentlySentFiles(
            FakeChatDataProvider.createFakeAttachments(1),
            { attachment ->
            },
            Modifier
                .padding(horizontal = 56.dp),
        )
    }
}
