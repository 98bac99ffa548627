/*
 * Turns a markup string whose <span class="..."> elements name palette colors, typography roles
 * and text decorations into a Compose AnnotatedString. toAnnotatedString resets the shared builder
 * and tag stack, then parse walks the XmlPullParser events in order. A span start pushes a style
 * onto the builder and records its index, and an end tag pops back to that index. Text runs go
 * through the injected TextHandlingStrategy. Malformed markup falls back to the same strategy
 * applied to the text with its tags removed.
 */
package ru.dorretro.core.ui.styled

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import ru.evlarex.domain.banners.model.StyledXmlString
import ru.dorretro.core.compose.theme.NpColors
import ru.dorretro.core.compose.theme.NpTypography
import ru.dorretro.core.ui.extensions.mergeSpanStyles
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import timber.log.Timber

/**
 * Keeps mutable parse state in its fields, so each toAnnotatedString call must finish before
 * another begins on the same instance. The colors and typography it is given decide which palette
 * each class name resolves to.
 */
class StyledXmlTextParser(
    private val colors: NpColors,
    private val typography: NpTypography,
    private val textHandlingStrategy: TextHandlingStrategy
) {
    /**
     * Stack of span elements still open, each paired with the index pushStyle returned. Only span
     * start tags are recorded, so end tags of other elements find no entry and change nothing.
     */
    private val openedTags = ArrayList<OpenedTag>()

    /**
     * Replaced rather than cleared at the start of every conversion and on the fallback path, so
     * output from an earlier call never carries into the next.
     */
    private var builder = AnnotatedString.Builder()

    // Each <span class="..."> pushes a style merged from its classes; the matching end tag pops it
    private fun parse(parser: XmlPullParser) {
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            var tag: OpenedTag? = null

            when (event) {
                XmlPullParser.START_TAG -> {
                    if (parser.name == "span") {
                        // A span without a class attribute gives null, which orEmpty turns into a
                        // single empty class that matches nothing below. Repeated spaces likewise
                        // give empty entries, and these are dropped.
                        val classAttr = parser.getAttributeValue(null, "class")
                        val classes = classAttr.orEmpty().split(' ')

                        // One class can add a color, a typography style and a decoration at once,
                        // and classes matching none give null and are dropped. For
                        // class="green-500 underline" the list holds one color style and one
                        // underline style.
                        val styles = classes.mapNotNull {
                            val color = when (it) {
                                "neutral-pink-300" -> colors.neutralPink300
                                "neutral-pink-500" -> colors.neutralPink500
                                "neutral-pink-50" -> colors.neutralPink50
                                "violet-300" -> colors.neutralViolet300
                                "violet-500" -> colors.neutralViolet500
                                "violet-50" -> colors.neutralViolet50
                                "green-100" -> colors.green100
                                "green-200" -> colors.green200
                                "green-300" -> colors.green300
                                "green-400" -> colors.green400
                                "green-500" -> colors.green500
                                "green-600" -> colors.green600
                                "green-700" -> colors.green700
                                "green-800" -> colors.green800
                                "green-50" -> colors.green50
                                "purple-500" -> colors.neutralPurple500
                                "yellow-100" -> colors.yellow100
                                "yellow-200" -> colors.yellow200
                                "yellow-300" -> colors.yellow300
                                "yellow-400" -> colors.yellow400
                                "yellow-500" -> colors.yellow500
                                "yellow-600" -> colors.yellow600
                                "yellow-700" -> colors.yellow700
                                "yellow-800" -> colors.yellow800
                                "yellow-50" -> colors.yellow50
                                else -> null
                            }?.let { SpanStyle(color = it) }

                            // Typography entries are full text styles, reduced by toSpanStyle to
                            // their span-level part so they can be merged with colors and
                            // decorations.
                            val textStyle = when (it) {
                                "button-1" -> typography.textButton1
                                "button-2" -> typography.textButton2
                                "button-3" -> typography.textButton3
                                "button-4" -> typography.textButton4
                                "tag-1" -> typography.textTag1
                                "tag-2" -> typography.textTag2
                                "tag-3" -> typography.textTag3
                                "tab-medium" -> typography.textTabMedium
                                "tab" -> typography.textTab
                                "text-1" -> typography.text1
                                "text-2" -> typography.bodyText2
                                "text-3" -> typography.text3
                                "text" -> typography.bodyText
                                "sub-header" -> typography.textSubHeader
                                "header" -> typography.textHeader
                                "header-1" -> typography.textHeader1
                                "header-2" -> typography.textHeader2
                                "headline" -> typography.textHeadline
                                "caption-1" -> typography.textCaption1
                                "caption-2" -> typography.textCaption2
                                "caption-3" -> typography.textCaption3
                                "title-1" -> typography.textTitle1
                                "title-2" -> typography.textTitle2
                                "title-3" -> typography.textTitle3
                                else -> null
                            }?.toSpanStyle()

                            val textDecoration = when (it) {
                                "underline" -> SpanStyle(textDecoration = TextDecoration.Underline)
                                "line-through" -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                                else -> null
                            }

                            // The styles produced by a single class are combined first. A class
                            // that matches nothing yields null rather than an empty SpanStyle.
                            listOfNotNull(color, textStyle, textDecoration)
                                .takeIf { it.isNotEmpty() }?.let {
                                    SpanStyle().mergeSpanStyles(it)
                                }
                        }

                        // The style is pushed even when no class matched, so every recorded span
                        // has an index for its end tag to pop.
                        tag = OpenedTag(
                            tag = parser.name,
                            spanIndex = builder.pushStyle(
                                SpanStyle().mergeSpanStyles(styles)
                            )
                        )
                    }

                    if (tag != null) {
                        openedTags.add(tag)
                    }
                }
                XmlPullParser.END_TAG -> {
                    // findLast picks the innermost open tag with this name. pop(index) closes that
                    // style and any style pushed after it, so an inner span left unclosed ends
                    // together with its parent.
                    openedTags.findLast { it.tag == parser.name }?.let {
                        builder.pop(it.spanIndex)
                        openedTags.remove(it)
                    }
                }
                XmlPullParser.TEXT -> {
                    // Null text is treated as empty, so the strategy always receives a string.
                    val text = parser.text ?: ""
                    textHandlingStrategy.appendText(builder = builder, text = text)
                }
            }
            // Advancing only after the current event is handled means the first event, read before
            // the loop, is not skipped.
            event = parser.next()
        }
    }

    fun toAnnotatedString(text: String): AnnotatedString {
        try {
            // A fresh parser is created for each call, and the whole input string is read as one
            // XML document.
            val factory = XmlPullParserFactory.newInstance()
            val parser = factory.newPullParser()
            parser.setInput(StringReader(text))
            builder = AnnotatedString.Builder()
            openedTags.clear()
            parse(parser)
        } catch (e: XmlPullParserException) {
            // On malformed markup the partial output is discarded. Tags matched by
            // StyledXmlString.tagPattern are stripped, and the remaining words are appended
            // without styles. Exceptions of other types propagate to the caller.
            Timber.e(e, "text=$text")
            builder = AnnotatedString.Builder()
            openedTags.clear()
            val rawString = StyledXmlString.tagPattern.replace(text, "")
            textHandlingStrategy.appendText(builder = builder, text = rawString)
        }
        return builder.toAnnotatedString()
    }

    /**
     * Pairs a tag name with the builder index that pushStyle returned for that tag.
     */
    private data class OpenedTag(val tag: String, val spanIndex: Int)
}
