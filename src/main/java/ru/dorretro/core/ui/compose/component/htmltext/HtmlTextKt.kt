package ru.dorretro.core.ui.compose.component.htmltext

import androidx.compose.foundation.clickable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import ru.dorretro.core.ui.compose.utils.TextLinkStylesDefaults

/**
 * Text given as HTML. Links get the app's link styles; with [isLinkEnabled] a tap on a link passes
 * its url to [onClick]. When [onExpand] or [onCollapse] is given, a tap on the text asks to expand
 * it while it is limited by [maxLines] and to collapse it otherwise.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    isLinkEnabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: ((String) -> Unit)? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    minLines: Int = 1,
    onExpand: (() -> Unit)? = null,
    onCollapse: (() -> Unit)? = null,
) {
    val linkStyles = TextLinkStylesDefaults.defaultTextLinkStyles()
    val annotated = remember(text, linkStyles, isLinkEnabled, onClick) {
        AnnotatedString.fromHtml(
            htmlString = text,
            linkStyles = linkStyles,
            linkInteractionListener = if (isLinkEnabled && onClick != null) {
                LinkInteractionListener { link -> (link as? LinkAnnotation.Url)?.let { onClick(it.url) } }
            } else {
                null
            },
        )
    }
    val toggles = onExpand != null || onCollapse != null
    Text(
        text = annotated,
        modifier = if (toggles) {
            modifier.clickable {
                if (maxLines == Int.MAX_VALUE) onCollapse?.invoke() else onExpand?.invoke()
            }
        } else {
            modifier
        },
        color = color,
        style = style,
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
    )
}
