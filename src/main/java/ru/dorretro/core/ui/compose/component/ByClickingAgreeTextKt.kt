package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeActionComposable
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.TextLinkStylesDefaults

fun ByClickingAgreeText(changed: Int, composer: Composer, modifier: Modifier, byClickingText: String, onClick: () -> Unit) {
    val composerImpl: ComposerImpl = composer.i(-1728245124)
    var finalValue = if ((changed and 6) == 0) {
        changed or (if (composerImpl.M(byClickingText)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        finalValue = finalValue or (if (composerImpl.A(onClick)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        finalValue = finalValue or (if (composerImpl.M(modifier)) 256 else 128)
    }
    // 146 means all three parameters are unchanged; only then is the body skipped.
    if ((finalValue and 147) != 146 || !composerImpl.j()) {
        val agreementText = StringResources_androidKt.c(2132018495, arrayOf<Any>(byClickingText), composerImpl)
        val highlightedText = StringResources_androidKt.d(composerImpl, 2132018494)
        // If the highlighted string is missing, startIndex becomes -1 and the link range turns
        // invalid, so both resources must stay consistent.
        val startIndex = agreementText.indexOf(highlightedText)
        // For example, highlighted text of length 10 found at index 20 gives a link range from 20
        // to 30.
        val endIndex = highlightedText.length + startIndex
        val builder = AnnotatedString.Builder()
        // The span style covers the whole text
        val spanStyleIndex = builder.j(
            SpanStyle(
                color = NpTheme.getColors(composerImpl).agreementText,
            )
        )
        try {
            builder.e(agreementText)
        } finally {
            // Pop the span style back when done
            builder.g(spanStyleIndex)
        }
        val styles: TextLinkStyles = TextLinkStylesDefaults.defaultTextLinkStyles(composerImpl)
        composerImpl.N(5004770)
        // The listener is rebuilt only when onClick changed or its stability is unknown and it
        // differs from the stored one.
        val invalid = !((((finalValue and 0x70) xor 0x30) <= 32 || !composerImpl.M(onClick)) && (finalValue and 0x30) != 32)
        var rememberedListener = composerImpl.y()
        if (invalid || rememberedListener == Composer.Companion.a) {
            rememberedListener = OnClickLinkListener(onClick)
            composerImpl.q(rememberedListener)
        }
        val listener = rememberedListener as LinkInteractionListener
        composerImpl.U(false)
        // Only the highlighted part of the text is clickable
        builder.a(LinkAnnotation.Clickable("tag_agreement_highlight", styles, listener), startIndex, endIndex)

        TextKt.c(
            builder.k(),
            modifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            NpTheme.getTypography(composerImpl).agreementTextStyle,
            composerImpl,
            (finalValue shr 3) and 112,
            0,
            131068
        )
    } else {
        composerImpl.F()
    }

    val updateScope: RecomposeScopeImpl? = composerImpl.W()
    if (updateScope != null) {
        updateScope.d = HomeActionComposable(byClickingText, onClick, modifier, changed, 4)
    }
}
