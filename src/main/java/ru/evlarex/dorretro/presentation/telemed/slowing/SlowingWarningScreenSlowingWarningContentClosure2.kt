/*
 * Provides the slowing-warning screen body as a composable that takes the scaffold's content
 * padding. It builds a full-screen layout whose image slot comes from the state and whose content
 * is a column holding the title and a markdown subtitle. The padding is applied before vertical
 * scrolling, so the scrolling area stays inside the insets. Every node carries the same Sentry tag
 * so they are grouped under one name.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.evlarex.dorretro.R

/**
 * The state feeds only the image slot, info supplies the texts, and listener is passed untyped
 * straight to MarkdownText.
 */
internal class SlowingWarningScreenSlowingWarningContentClosure2(
    private val state: SlowingWarningStateImpl,
    private val info: SlowingWarningScreenInfoUiModel,
    private val listener: Any,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(contentPadding: PaddingValues) {
        // The scroll state is remembered, so the scroll position survives recomposition, and the
        // padding is applied before the scroll.
        val modifier: Modifier = Modifier.padding(contentPadding).verticalScroll(rememberScrollState())
        FullScreenBottomPinnedLayout(
            image = SlowingWarningScreenSlowingWarningContentClosure2x1(state),
            modifier = Modifier.sentryTag("SlowingWarningContent").then(modifier),
        ) {
            // fillMaxWidth(1.0f) makes the column span the whole width given by the layout.
            Column(modifier = Modifier.sentryTag("SlowingWarningContent").fillMaxWidth(1.0f)) {
                // The 8 bottom inset plus the subtitle's lack of a top inset leaves an 8 gap
                // between title and subtitle.
                Text(
                    text = info.title,
                    modifier = Modifier.sentryTag("SlowingWarningContent")
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                    color = NpTheme.colors.titleText,
                    style = NpTheme.typography.title,
                )
                // The subtitle has only 16 horizontal insets; links in it are routed to the
                // listener passed into this closure.
                MarkdownText(
                    info.subtitle,
                    listener,
                    Modifier.sentryTag("SlowingWarningContent").padding(start = 16.dp, end = 16.dp),
                    styleRes = R.style.TextAppearance_App_Body2_Primary_HTML,
                )
            }
        }
    }
}
