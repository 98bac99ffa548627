/*
 * Outcomes of parsing a deep link, each carrying only what its handling needs. Exit carries
 * nothing. Success carries the parsed link. Browser, NotAuthorized and NotFound carry the raw
 * link. JustMain carries optional doctor and clinic ids. ExceptionLinkCase adds a main tab.
 */
package ru.evlarex.dorretro.presentation.deeplink

import ru.evlarex.domain.helpers.model.DeepLinkInternalParams
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.main.MainTabType

internal sealed interface DeepLinkResult {

    object Exit : DeepLinkResult

    data class Success(
        val parsedLink: ParsedLink,
        val isFromPush: Boolean,
        val internalParams: DeepLinkInternalParams?
    ) : DeepLinkResult

    data class Browser(val link: String) : DeepLinkResult

    data class JustMain(
        val doctorId: Int?,
        val clinicId: Int?
    ) : DeepLinkResult

    data class NotAuthorized(
        val link: String
    ) : DeepLinkResult

    data class NotFound(
        val link: String,
        val isFromPush: Boolean
    ) : DeepLinkResult

    data class ExceptionLinkCase(
        val link: String,
        val isFromPush: Boolean,
        val mainTabType: MainTabType
    ) : DeepLinkResult
}
