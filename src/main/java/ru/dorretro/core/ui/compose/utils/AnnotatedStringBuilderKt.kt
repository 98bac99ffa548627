package ru.dorretro.core.ui.compose.utils

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Добавить [inlineContentId] на место [marker] в [text].
 * @receiver строителль строки
 * @param text текст с маркером
 * @param marker точка включения инлайн компонента в текст
 * @param inlineContentId идентификатор инлайн компонента [androidx.compose.foundation.text.appendInlineContent]
 */
fun AnnotatedString.Builder.appendInlineContentAtMarker(
    text: String, marker: String, inlineContentId: String
) {
    // Only the first occurrence of the marker is replaced. Any later occurrences stay as literal
    // text.
    val idx = text.indexOf(marker)
    val andIdx = idx + marker.length
    // If the marker is missing, the text is appended unchanged with no inline content.
    if (idx >= 0) {
        append(text.substring(0, idx))
        appendInlineContent(inlineContentId)
        append(text.substring(andIdx, text.length))
    } else {
        append(text)
    }
}

/**
 * Добавить стиль [spanStyle] на текст между маркерами [marker].
 * @receiver строителль строки
 * @param text текст с маркером
 * @param marker тег для применения оформления к тексту
 * @param spanStyle оформление для текста
 */
fun AnnotatedString.Builder.appendStyledBetweenMarkers(
    text: String, marker: String, spanStyle: SpanStyle
) {
    var start = 0
    while (true) {
        // Markers pair in order of appearance. For example, "a*b*c*d" with marker "*" gives "a", a
        // styled "b", then a literal "c*d".
        val openindex = text.indexOf(marker, start)
        val closeindex = text.indexOf(marker, openindex + marker.length)
        // An unpaired trailing marker is not styled and is appended as literal text.
        if (openindex != -1 && closeindex != -1) {
            append(text.substring(start, openindex))
            val ps = pushStyle(spanStyle)
            try {
                append(text.substring(openindex + marker.length, closeindex))
            } finally {
                pop(ps)
            }
            start = closeindex + marker.length
        } else {
            append(text.substring(start))
            break
        }
    }
}

/**
 * Appends [text] with the parts between [marker]s highlighted in [style]; see
 * [appendStyledBetweenMarkers].
 */
fun AnnotatedString.Builder.appendHighlighted(text: String, marker: String, style: SpanStyle) =
    appendStyledBetweenMarkers(text, marker, style)
