/*
 * Three text composables for onboarding form headers, each bound to one NpTheme style and colour.
 * Plain titles use title1. Styled titles first parse markup into an annotated string and use the
 * larger display style. Subtitles use the body style in a secondary colour.
 */
package ru.dorretro.feature.onboarding.form.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser

@Composable
internal fun FormOnboardingTitle(
    text: String,
    modifier: Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        style = NpTheme.typography.title1,
        color = NpTheme.colors.TextPrimaryNew,
    )
}

/**
 * Unlike FormOnboardingTitle, the text may hold markup that is turned into styled spans.
 */
@Composable
internal fun StyledFormOnboardingTitle(
    text: String,
    modifier: Modifier,
) {
    val parser = rememberStyledXmlTextParser()
    // Keyed on text and parser, so parsing reruns only when one of them changes, not on every
    // recomposition.
    val textValue = remember(text, parser) {
        parser.toAnnotatedString(text.toStyledXmlText())
    }
    Text(
        modifier = modifier,
        text = textValue,
        style = NpTheme.typography.display,
        color = NpTheme.colors.textPrimary,
    )
}

/**
 * Secondary line under a form onboarding title.
 */
@Composable
internal fun FormOnboardingSubtitle(
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = subtitle,
        style = NpTheme.typography.body,
        color = NpTheme.colors.textSecondary,
    )
}
