/*
 * Renders the legal notice row of the payment method list as one composable call. It appends the
 * notice text to an AnnotatedString builder and adds three clickable link annotations, tagged
 * agreement, processing_personal_agreement and processing_data_policy. Each link gets its listener
 * from the onLinkClick passed to the constructor. The finished string is shown as centered
 * secondary caption text.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.TextLinkStylesDefaults
import ru.evlarex.dorretro.R

/**
 * Has the shape of a lazy list item content lambda, so the receiver scope is available for
 * animateItem.
 */
internal class UpdatePaymentMethodScreenUpdatePaymentMethodContentClosure1x1x6(
    val onLinkClick: (String) -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Notice text with three clickable document links inside the same base text
        val stringBuilder = AnnotatedString.Builder()
        val str1 = stringResource(R.string.update_payment_method_notice)
        // The full notice is appended once, before any link. Each appendLinkAnnotation call below
        // gets that same notice text again, together with its link text and annotation.
        stringBuilder.append(str1)

        val str2 = stringResource(R.string.update_payment_method_link_agreement)
        // Each link builds its own default link styles from TextLinkStylesDefaults.
        val textLinkStyles = TextLinkStylesDefaults.defaultTextLinkStyles()
        // remember keyed on onLinkClick keeps one listener instance across recompositions. It
        // builds a new one only when a different callback instance arrives.
        val listener: LinkInteractionListener = remember(onLinkClick) { DocumentLinkListener(2, onLinkClick) }
        val clickable = LinkAnnotation.Clickable("agreement", textLinkStyles, listener)
        appendLinkAnnotation(stringBuilder, str1, str2, clickable)

        val str3 = stringResource(R.string.update_payment_method_link_personal_data)
        val textLinkStyles2 = TextLinkStylesDefaults.defaultTextLinkStyles()
        // Same pattern as the agreement link, with 0 as the first listener argument and this
        // link's tag.
        val listener2: LinkInteractionListener = remember(onLinkClick) { DocumentLinkListener(0, onLinkClick) }
        val clickable2 = LinkAnnotation.Clickable("processing_personal_agreement", textLinkStyles2, listener2)
        appendLinkAnnotation(stringBuilder, str1, str3, clickable2)

        val str4 = stringResource(R.string.update_payment_method_link_data_policy)
        val textLinkStyles3 = TextLinkStylesDefaults.defaultTextLinkStyles()
        // Same pattern, with 1 as the first listener argument and the data policy tag.
        val listener3: LinkInteractionListener = remember(onLinkClick) { DocumentLinkListener(1, onLinkClick) }
        val clickable3 = LinkAnnotation.Clickable("processing_data_policy", textLinkStyles3, listener3)
        appendLinkAnnotation(stringBuilder, str1, str4, clickable3)

        // Converted only after all three appendLinkAnnotation calls, so the result carries every
        // annotation added to the builder.
        val annotatedString = stringBuilder.toAnnotatedString()
        // 18dp is converted to sp through the current density, so the line height follows screen density
        // rather than the font scale.
        val lineHeight = with(LocalDensity.current) { 18.dp.toSp() }
        // Keeps the theme caption style and replaces only its line height.
        val style = NpTheme.typography.caption.copy(lineHeight = lineHeight)

        Text(
            text = annotatedString,
            modifier = with(scope) {
                // The background comes before the padding, so the 16dp padding area is filled with
                // the primary background. animateItem exists only on LazyItemScope, which is why
                // the chain is built inside with(scope).
                Modifier
                    .background(NpTheme.colors.backgroundPrimary, RectangleShape)
                    .padding(16.dp)
                    .animateItem()
            },
            color = NpTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = style,
        )
    }
}
