package ru.evlarex.domain.banners.model

/**
 * Text that carries simple XML style tags (bold, colour...) to be styled when shown.
 */
@JvmInline
value class StyledXmlString(val value: String) {

    companion object {
        /**
         * Matches one tag, opening or closing, so that replacing its matches leaves the plain text.
         */
        val tagPattern = Regex("<[^>]*>")
    }
}

/**
 * Puts the text under one root element, as an XML document needs, so that its style tags can be
 * parsed.
 */
fun String.toStyledXmlText(): String = "<text>$this</text>"
