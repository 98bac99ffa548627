/*
 * Two composables embed a Material text view in Compose through AndroidView and fill it from a
 * string. The first parses the string as HTML, choosing the parser call by Android version; the
 * second hands the string to a Markwon instance as Markdown. In both, the factory builds the view
 * once, over a context wrapped in the text style, and sets its color. The update block then writes
 * the content each time it runs.
 */
package ru.dorretro.core.ui.compose.component

import android.os.Build
import android.text.Html
import android.view.ContextThemeWrapper
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.google.android.material.textview.MaterialTextView
import io.noties.markwon.Markwon
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
fun MarkdownText(
    text: String,
    tag: Any?,
    modifier: Modifier = Modifier,
    color: Color = NpTheme.colors.primary,
    @StyleRes styleRes: Int = R.style.TextAppearance_App_Body2_Primary_HTML,
    selectable: Boolean = false,
) {
    AndroidView(
        modifier = modifier,
        factory = {
            MaterialTextView(
                ContextThemeWrapper(
                    it,
                    styleRes,
                ),
            ).apply {
                // Color and selectability are applied only when the view is created, so changing
                // these arguments later leaves an existing view as it was.
                setTextColor(color.toArgb())
                setTextIsSelectable(selectable)
            }
        },
    ) {
        it.tag = tag
        // Below Android N the one-argument parser is used; from N on, compact mode separates block
        // elements with single line breaks.
        it.text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION") // Version support
            Html.fromHtml(text)
        } else {
            Html.fromHtml(
                text,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
    }
}

/**
 * Markdown [text] rendered by [markwon] into a text view in [styleRes] and [color]; [linkStyleId],
 * when given, is laid over the style as a theme overlay for the links. The text is set again on
 * every update.
 */
@Composable
fun MarkdownText(
    text: String,
    markwon: Markwon,
    modifier: Modifier = Modifier,
    color: Color = NpTheme.colors.textPrimary,
    @StyleRes styleRes: Int = R.style.TextAppearance_App_Body2_Primary_HTML,
    @StyleRes linkStyleId: Int? = null,
) {
    AndroidView(
        modifier = modifier,
        factory = {
            val styled = ContextThemeWrapper(it, styleRes)
            MaterialTextView(
                if (linkStyleId != null) ContextThemeWrapper(styled, linkStyleId) else styled,
            ).apply {
                setTextColor(color.toArgb())
            }
        },
    ) {
        markwon.setMarkdown(it, text)
    }
}
