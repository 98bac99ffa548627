/*
 * Draws the front column of the no-surcharge in-app, top to bottom: a styled title, a description,
 * a compact card for the first tariff, a full card for the last tariff, then an 8 dp spacer. The
 * title is styled XML turned into an AnnotatedString, and it is remembered so parsing is not
 * repeated. A blank title or a blank text drops its block, and the others move up. boxScope is not
 * used, so the Column takes the box's default top-start placement.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser
import ru.dorretro.feature.inapp.fullscreen.AnnotatedText
import ru.dorretro.feature.inapp.fullscreen.Description

internal class NoSurchargeInAppContentNoSurchargeInAppContentClosure2(
    val uiModel: InAppUiModel,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        Column {
            val parser = rememberStyledXmlTextParser()
            // Keyed on the title and the parser, so the XML is parsed again only when the title or
            // the theme changes, not on every recomposition.
            val annotatedString = remember(uiModel.title, parser) {
                parser.toAnnotatedString(uiModel.title.toStyledXmlText())
            }
            // The check runs on the parsed AnnotatedString, not on the raw title string.
            if (annotatedString.isNotBlank()) {
                AnnotatedText(
                    text = annotatedString,
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    textAlign = TextAlign.Start,
                )
            }
            val description = uiModel.text
            if (description.isNotBlank()) {
                Description(
                    text = description,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    // Centred for the compact layout, from the start otherwise.
                    textAlign = if (uiModel.isCompactLayout) TextAlign.Center else TextAlign.Start,
                )
            }
            // Missing content or tariffs becomes an empty list, so neither card is drawn. With a
            // single tariff, the same tariff fills both cards.
            val tariffs = uiModel.content?.tariffs ?: emptyList()
            val firstTariff = tariffs.firstOrNull()
            val contentColor = NpTheme.colors.compactTariffContent
            // With tariffs [a, b, c], a is drawn compact here, c is drawn full below, and b is
            // never drawn. A non-empty list always has both a first and a last element, so the two
            // cards appear together or not at all.
            if (firstTariff != null) CompactTariffCard(
                firstTariff,
                NpTheme.colors.compactTariffBackground,
                Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                contentColor,
            )
            // Its top padding is 8 dp rather than 16, so it sits closer to the compact card above.
            // Both extra colours are passed as Transparent.
            tariffs.lastOrNull()?.let { lastTariff ->
                FullTariffCard(
                    lastTariff,
                    NpTheme.colors.fullTariffBackground,
                    Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    Color.Transparent,
                    Color.Transparent,
                )
            }
            // The spacer is added even when nothing above it is drawn, so the column is never
            // shorter than 8 dp.
            Spacer(Modifier.height(8.dp))
        }
    }
}
