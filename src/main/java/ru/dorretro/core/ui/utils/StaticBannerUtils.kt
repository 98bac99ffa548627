/*
 * Builds the styled text for a static banner in Compose. It starts with the banner text or, for
 * promo-code banners, optionally the title. For promo-code banners with a price, it then adds a
 * struck-through old price and a bold, accent-coloured new price, joined by no-break spaces. It is
 * Composable because it reads NpTheme colours.
 */
package ru.dorretro.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.compose.theme.NpTheme

@Stable
object StaticBannerUtils {

    @Composable
    fun buildBannerText(banner: StaticBanner, showTitle: Boolean): AnnotatedString =
        buildAnnotatedString {
            val name = banner.name
            // The title is shown only for a PROMOCODE banner with showTitle set; for example, a
            // PROMOCODE banner with showTitle false shows its text.
            append(if (name == BannerName.PROMOCODE && showTitle) banner.title else banner.text)

            if (name == BannerName.PROMOCODE) {
                // The price part is added only when content and price are both non-null; otherwise
                // the result is just the text or title.
                banner.content?.price?.let { price ->
                    append('\u00a0')

                    // A blank old price adds neither the strike-through span nor its trailing
                    // separator, so the new price follows the first no-break space directly.
                    if (price.oldPrice.isNotBlank()) {
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Normal,
                                textDecoration = TextDecoration.LineThrough
                            )
                        ) {
                            // Spaces become no-break spaces so that a price like "1 200" is never
                            // split across lines.
                            append(price.oldPrice.replace(' ', '\u00a0'))
                        }
                        append('\u00a0')
                    }

                    // If the new price is blank, the string ends with a no-break space.
                    if (price.newPrice.isNotBlank()) {
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold,
                                color = NpTheme.colors.accent
                            )
                        ) {
                            append(price.newPrice.replace(' ', '\u00a0'))
                        }
                    }
                }
            }
        }
}
