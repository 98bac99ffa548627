package ru.evlarex.data.net.common.converters

/**
 * Splits on newlines, so no element can contain "\n\n" and the else branch returns each line
 * unchanged.
 */
internal fun String.joinLines(): String {
    val markdownList = split("\n")
    // Lines matching the divider keep their marker and item text; the spaces between become exactly
    // four, e.g. "-      abcdef" becomes "-    abcdef".
    return markdownList.joinToString(separator = "\n") {
        // Markdown itemized lists are represented by an optional number of leading spaces, an asterisk or
        // a dash, and 4 or more spaces before the actual item text.
        if (it.matches(MarkdownConverter.divider) && it.length >= 6) {
            // Replacing the run of spaces after the marker with 4 symbols.
            it.replaceFirst(Regex("(?<=[-*]) +"), "    ")
        } else {
            it.replace("\n\n", "\n")
        }
    }
}
