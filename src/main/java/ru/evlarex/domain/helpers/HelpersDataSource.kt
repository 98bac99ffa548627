/*
 * Declares the source that turns a raw link string into a parsed link.
 */
package ru.evlarex.domain.helpers

import ru.evlarex.domain.helpers.model.ParsedLink

interface HelpersDataSource {
  suspend fun parseLink(link: String): ParsedLink
}
