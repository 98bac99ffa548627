/*
 * Turns HTML spans styled as line-through into strike tags, one span per pass, and calls itself
 * again while the chosen opening tag still occurs. Either of two inline style forms is found, and
 * the first form takes precedence.
 */
package ru.evlarex.dorretro.presentation.promotions

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object PromotionUtils {

    fun replaceLineThroughSpans(text: String): String {
        val openTag1 = "<span style=\"text-decoration: line-through;\">"
        val openTag2 = "<span style=\"text-decoration-line: line-through;\">"

        // определяем, с какого тега начинается span
        var openTag = openTag1
        var start = text.indexOf(openTag1)
        if (start == -1) {
            openTag = openTag2
            start = text.indexOf(openTag2)
        }

        // The closing tag is searched from the opening tag on, so an earlier closing tag is not
        // picked.
        val end = text.indexOf("</span>", startIndex = start)

        if (start <= 0 || end <= 0) {
            return text
        }

        // The closing tag is replaced first, so its index, found in the unchanged text, still
        // points at it; e.g. "x" plus the first opening tag plus "9</span>" becomes
        // "x<strike>9</strike>".
        val replacedText = text.replaceRange(
            startIndex = end,
            endIndex = end.plus("</span>".length),
            replacement = "</strike>"
        ).replaceFirst(
            oldValue = openTag,
            newValue = "<strike>"
        )

        // паранойяльная перестраховка на случай, если еще есть span'ы
        return if (replacedText.indexOf(openTag) > 0) {
            replaceLineThroughSpans(text = replacedText)
        } else {
            replacedText
        }
    }
}
