/*
 * Holds the regex that joinLines uses to recognize Markdown list-item lines.
 */
package ru.evlarex.data.net.common.converters

import kotlin.text.Regex

object MarkdownConverter {
    val divider = Regex(" *[-*] {4}.+")
}
