/*
 * Fills a MaterialTextView with a styled In-App description. It applies the text appearance,
 * colour and alignment, then builds spannable text from the description, followed by any clinic
 * and doctor names in the link colour. For Appointment navigation it appends the link text in bold
 * and marks its last occurrence as a clickable, coloured, underlined range. An immutable copy of
 * the result goes to the view.
 */
package ru.dorretro.feature.inapp.fullscreen

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.annotation.StyleRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.google.android.material.textview.MaterialTextView

import ru.dorretro.core.ui.extensions.appendBold
import ru.dorretro.core.ui.extensions.appendColored
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.evlarex.dorretro.R

class InAppDescriptionBinder(
    @StyleRes val textAppearance: Int,
    val textColor: Color,
    val uiModel: InAppUiModel,
    val text: String,
    val navigationParams: InAppNavigationParams?,
    val linkText: String,
    val onLinkClick: (String) -> Unit
) : Function1<MaterialTextView, Unit> {
    override fun invoke(descriptionView: MaterialTextView) = with(descriptionView) {
        setTextAppearance(textAppearance)
        // Called after setTextAppearance so that this explicit colour overrides any colour the
        // appearance sets; toArgb turns the Compose Color into the int the view expects.
        setTextColor(textColor.toArgb())
        // Compact layouts centre the text, and all others align it to the start.
        textAlignment = if (uiModel.isCompactLayout) {
            View.TEXT_ALIGNMENT_CENTER
        } else {
            View.TEXT_ALIGNMENT_TEXT_START
        }
        val spannableStringBuilder = SpannableStringBuilder()
        // The binder's text, not the view's own (the receiver of with). append returns the same builder, so
        // formattedDescription and spannableStringBuilder are
        // one object and later appends land in the text that gets spans.
        val formattedDescription = spannableStringBuilder.append(this@InAppDescriptionBinder.text)
        // With no appointment, no names are added; otherwise the clinic name comes first, then the
        // doctor name, and a null or blank name is skipped.
        uiModel.appointment?.also { appointment ->
            val linkColor = context.resolveAttributeData(R.attr.colorTextLink)

            val firstText = appointment.clinic?.name
            if (firstText != null && firstText.isNotBlank()) {
                spannableStringBuilder.appendColored(color = linkColor, text = firstText)
            }

            val secondText = appointment.doctor?.name
            if (secondText != null && secondText.isNotBlank()) {
                spannableStringBuilder.appendColored(color = linkColor, text = secondText)
            }
        }

        // Only Appointment navigation gets a link, so other params, a null value or a blank
        // linkText leave the text without a clickable range.
        if (navigationParams is InAppNavigationParams.Appointment) {
            if (linkText.isNotBlank()) {
                // The link text is appended before searching, so lastIndexOf finds this copy
                // even when the description text already contains it earlier.
                spannableStringBuilder.appendBold(linkText)
                val linkColor = context.resolveAttributeData(R.attr.colorTextLink)
                val linkStart = formattedDescription.lastIndexOf(linkText)
                // If the link text is not found, no span is set. Example: a match at index 11 with
                // a 7-character link gives linkEnd 18, the exclusive end shared by all four spans.
                if (linkStart >= 0) {
                    val linkEnd = linkStart + linkText.length
                    // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted right at either edge does not
                    // join the clickable range; the span gets linkText and onLinkClick.
                    formattedDescription.setSpan(
                        /* what =               */ InAppFullScreenInAppDescriptionTextUDo3WH8LambdaLambdaLambdaInlinedClickableDefaultClosure52x51x50x1(
                            linkText,
                            onLinkClick
                        ),
                        /* start =              */ linkStart,
                        /* end =                */ linkEnd,
                        /* flags =              */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    formattedDescription.setSpan(
                        /* what =               */ ForegroundColorSpan(linkColor),
                        /* start =              */ linkStart,
                        /* end =                */ linkEnd,
                        /* flags =              */ 0
                    )
                    formattedDescription.setSpan(
                        /* what =               */ StyleSpan(Typeface.NORMAL),
                        /* start =              */ linkStart,
                        /* end =                */ linkEnd,
                        /* flags =              */ 0
                    )
                    formattedDescription.setSpan(
                        /* what =               */ UnderlineSpan(),
                        /* start =              */ linkStart,
                        /* end =                */ linkEnd,
                        /* flags =              */ 0
                    )
                }
            }
        }
        // SpannedString takes an immutable copy, so the view keeps this text and its spans even if
        // the builder changes later.
        setText(SpannedString(formattedDescription))
    }
}
