/*
 * Turns a raw link into a domain ParsedLink by calling HelpersApi through the RetrofitDataSource
 * helper, then mapping the response's result DTO field by field into domain types.
 */
package ru.evlarex.data.net.helpers

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.data.net.helpers.model.ParsedLinkResult
import ru.evlarex.data.net.helpers.model.toParsedLinkParameters
import ru.evlarex.data.net.helpers.model.toParsedLinkType
import ru.evlarex.domain.helpers.HelpersDataSource
import ru.evlarex.domain.helpers.model.ParsedLink

internal class HelpersDataSourceImpl(private val api: HelpersApi) : HelpersDataSource, RetrofitDataSource {

    override suspend fun parseLink(link: String): ParsedLink {

        val response = executeWithResponse { api.getParsedLink(link) }

        val result = response.result
        // A missing result is treated as a backend failure rather than an empty link.
        if (result == null) throw BackendFailure("Property ${ParsedLinkResult::class.simpleName} is null")

        // Nullable DTO fields stay null; only inApp gets a default, true when the backend omits
        // getInApp.
        return ParsedLink(
            sameCity = result.sameCity,
            city = result.city?.toIdWithName(),
            inApp = result.getInApp ?: true,
            action = result.action?.toParsedLinkType(),
            parameters = result.parameters?.toParsedLinkParameters()
        )
    }
}
