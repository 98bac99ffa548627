package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.withStyle
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.TextLinkStylesDefaults
import ru.evlarex.dorretro.R

/**
 * "By clicking [text] you agree ..." with the agreement part as a link that runs [onActivityAction].
 */
@Composable
fun ByClickingAgreeText(text: String, onActivityAction: () -> Unit, modifier: Modifier = Modifier) {
    val agreementText = stringResource(R.string.by_clicking_agree_text, text)
    val highlightedText = stringResource(R.string.by_clicking_agree_highlight)
    // If the highlighted string is missing, startIndex becomes -1 and the link range turns
    // invalid, so both resources must stay consistent.
    val startIndex = agreementText.indexOf(highlightedText)
    // For example, highlighted text of length 10 found at index 20 gives a link range from 20
    // to 30.
    val endIndex = highlightedText.length + startIndex
    val builder = AnnotatedString.Builder()
    // The span style covers the whole text
    builder.withStyle(SpanStyle(color = NpTheme.colors.agreementText)) {
        append(agreementText)
    }
    val styles: TextLinkStyles = TextLinkStylesDefaults.defaultTextLinkStyles()
    // The listener is rebuilt only when onActivityAction changes.
    val listener: LinkInteractionListener = remember(onActivityAction) { LinkInteractionListener { onActivityAction() } }
    // Only the highlighted part of the text is clickable
    builder.addLink(LinkAnnotation.Clickable("tag_agreement_highlight", styles, listener), startIndex, endIndex)

    Text(
        text = builder.toAnnotatedString(),
        modifier = modifier,
        style = NpTheme.typography.agreementTextStyle,
    )
}
