/*
 * Places a logo image inside a line of text. One call writes a placeholder tagged with an id into
 * an annotated string. The other call returns that same id paired with the content that fills the
 * placeholder. Both use the same literal id, so if one is changed and the other is not, the
 * placeholder stays empty.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.extensions.appendSpace

object DorretroPlusText {
    /**
     * Для добавления надо использовать код
     *  ```
     *  val text = buildAnnotatedString {
     *      append("...")
     *      DorretroPlusText.appendPlusLogo(this)
     *  }
     * ```
     * соответственно, в `Text()` добавить
     * ```
     *  inlineContent = mapOf(DorretroPlusText.getPlusInlineContent(LocalDensity.current))
     * ```
     */
    fun appendPlusLogo(builder: AnnotatedString.Builder) {
        builder.appendSpace()
        // The alternateText is what text-only and accessibility paths see in place of the image.
        builder.appendInlineContent("dorretro_plus_logo", alternateText = "[icon]")
    }

    /**
     * Placeholder sizes are measured in sp, so the dp sizes are converted with the given density.
     * The placeholder then reserves the same 87 by 24 dp box the Image is drawn at, with its
     * bottom aligned to the bottom of the line.
     */
    fun getPlusInlineContent(density: Density) =
        with(density) {
            "dorretro_plus_logo" to
                InlineTextContent(
                    placeholder =
                        Placeholder(
                            width = 87.dp.toSp(),
                            height = 24.dp.toSp(),
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Bottom,
                        ),
                    children = {
                        Image(
                            painter = painterResource(R.drawable.ic_dorretro_plus_logo),
                            contentDescription = null,
                            modifier = Modifier.size(87.dp, 24.dp),
                        )
                    },
                )
        }
}
