package ru.dorretro.core.ui.utils

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Patterns of the text that Linkify turns into links in chats and Markdown text.
 */
object LinkifyPatterns {

    /** Web addresses, with or without a scheme. */
    val urlPattern: Pattern = Patterns.WEB_URL

    /** Every link the chat messages show: web addresses, with or without a scheme. */
    val ALL: Pattern = urlPattern

    /** Links found in plain text of Markdown messages. */
    val customLinkifyPattern: Pattern = urlPattern
}
