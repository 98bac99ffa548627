/*
 * Same RecentlySentFiles rendering as the single-attachment variant, but it asks
 * FakeChatDataProvider for two fake attachments, so the list shows more than one item.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.chat.FakeChatDataProvider

internal class ComposableSingletonsRecentlySentFilesKtLambda589970677x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RecentlySentFiles(
            FakeChatDataProvider.createFakeAttachments(2),
            { attachment ->
            },
            Modifier
                .padding(horizontal = 56.dp),
        )
    }
}
