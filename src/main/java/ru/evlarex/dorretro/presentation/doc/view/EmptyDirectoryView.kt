/*
 * Hosts the Compose EmptyDirectory screen inside a classic Android view hierarchy. Its two click
 * callbacks live in Compose state, so assigning them after the view is created recomposes Content
 * with the new handlers.
 */
package ru.evlarex.dorretro.presentation.doc.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.theme.NpTheme

class EmptyDirectoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    /**
     * Backing state lets a plain property assignment trigger recomposition; null until a caller
     * sets a handler.
     */
    private val onAddFileClickState = mutableStateOf<(() -> Unit)?>(null)
    var onAddFileClick: (() -> Unit)? by onAddFileClickState

    private val onRemoveDirClickState = mutableStateOf<(() -> Unit)?>(null)
    var onRemoveDirClick: (() -> Unit)? by onRemoveDirClickState

    @Composable
    override fun Content() = NpTheme(false) {
        // The primary action is wired to adding a file and the secondary action to removing the
        // directory.
        EmptyDirectory(
            modifier = Modifier.sentryTag("Content"),
            onPrimaryClick = onAddFileClick,
            onSecondaryClick = onRemoveDirClick,
        )
    }
}
