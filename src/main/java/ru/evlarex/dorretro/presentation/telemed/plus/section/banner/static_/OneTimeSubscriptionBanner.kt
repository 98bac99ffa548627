/*
 * Shows a StaticBanner as a LargeInformer with the title as main text and the body, parsed from
 * styled XML into an AnnotatedString, as description. The image from imageLink is loaded as a 24
 * dp icon, and buttonText sits on a button wired to onClick. Padding is 16 dp and corners are 12
 * dp.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.LargeInformer
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser

@Composable
internal fun OneTimeSubscriptionBanner(
  banner: StaticBanner,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val parser = rememberStyledXmlTextParser()

  // Keyed on parser and banner.text, so the XML is parsed again only when one of them changes, not
  // on every recomposition.
  val text =
    remember(parser, banner.text) {
      parser.toAnnotatedString(banner.text.toStyledXmlText())
    }

  // The icon has a null contentDescription, so accessibility services treat it as decorative.
  LargeInformer(
    text = banner.title,
    description = text,
    modifier = modifier,
    onButtonClick = onClick,
    icon = {
      AsyncImage(
          model = banner.imageLink,
          contentDescription = null,
          modifier = Modifier.size(24.dp),
      )
    },
    buttonText = {
      Text(text = banner.buttonText)
    },
    contentPadding = PaddingValues(16.dp),
    colors = InformerDefaults.colors(),
    shape = RoundedCornerShape(12.dp),
  )
}
