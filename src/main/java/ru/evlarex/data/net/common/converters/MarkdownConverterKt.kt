package ru.evlarex.data.net.common.converters

/**
 * Splits on newlines, so no element can contain "\n\n" and the else branch returns each line
 * unchanged.
 */
internal fun String.joinLines(): String {
    val markdownList = split("\n")
    // Lines matching the divider keep their first two and last two characters; everything between
    // becomes four spaces, e.g. "-    abcdef" becomes "-     ef".
    return markdownList.joinToString(separator = "\n") {
        // Markdown itemized lists are represented by an optional number of leading spaces, an asterisk or
        // a dash, and 4 or more spaces before the actual item text.
        if (it.matches(MarkdownConverter.divider) && it.length >= 6) {
            // Replacing the size of the middle character range with 4 symbols.
            it.replaceRange(2, it.length - 2, "    ")
        } else {
            it.replace("\n\n", "\n")
        }
    }
}
