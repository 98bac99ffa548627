package ru.evlarex.domain.banners.model

/**
 * Banner and in-app texts come from the backend as HTML-like markup; the styled-text parser reads
 * them as XML, which knows neither a bare `<br>` nor the `&nbsp;` entity. Line breaks become
 * newlines and non-breaking spaces their character, so the markup parses as XML.
 */
fun String.standardize(): String =
    replace("<br>", "\n")
        .replace("<br/>", "\n")
        .replace("&nbsp;", "\u00A0")
