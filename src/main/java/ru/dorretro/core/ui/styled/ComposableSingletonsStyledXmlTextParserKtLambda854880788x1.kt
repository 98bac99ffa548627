/*
 * Shows a sample: it obtains a styled XML text parser, converts a fixed markup string into an
 * annotated string and renders it in a Text. The sample covers span classes for colour, text
 * style, both combined, and line-through and underline decoration, each preceded by a Russian
 * label line.
 */
package ru.dorretro.core.ui.styled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.domain.banners.model.toStyledXmlText

/** Sample usage of [rememberStyledXmlTextParser]. */
internal class ComposableSingletonsStyledXmlTextParserKtLambda854880788x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
      val styledXmlTextParser = rememberStyledXmlTextParser()
    // Reparsed only when the parser changes; the sample text is fixed.
    val text = remember(styledXmlTextParser) {
      // The raw markup is first wrapped by toStyledXmlText and only then handed to the parser.
      styledXmlTextParser.toAnnotatedString(
        (
          "Тег span с цветом текста: \n" +
            "<p><span class=\"yellow-500\">yellow500</span> <span class=\"green-500\">green500</span></p>\n" +
            "\n" +
            "Тег span со стилем текста: \n" +
            "<p><span class=\"sub-header\">SubHeader</span> <span class=\"title-1\">Title1</span> <span class=\"button-1\">Tab</span></p>\n" +
            "\n" +
            "Тег span со стилем и цветом текста:\n" +
            "<p>всего за <span class=\"yellow-500 header-2\">67 ₽</span> до следующего платежа</p>\n" +
            " \n" +
            "Тег span с text decoration:\n" +
            "<p>старая зачеркнутая цена <span class=\"line-through\">1000 ₽</span> новая подчеркнутая цена <span class=\"underline\">999 ₽</span></p>"
          ).toStyledXmlText(),
      )
    }
          androidx.compose.material3.Text(
              text = text,
          )
  }
}
