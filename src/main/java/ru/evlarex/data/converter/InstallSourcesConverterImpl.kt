/*
 * Turns an AppsFlyer attribution source into a JSON install-info request body: the given name goes
 * into the sources object, all of the source's parameters become the parameter map, and Gson
 * serializes the result.
 */
package ru.evlarex.data.converter

import com.google.gson.Gson
import ru.evlarex.data.net.auth.model.AuthInstallInfoDto
import ru.evlarex.data.net.auth.model.AuthSourcesDto
import ru.evlarex.domain.appsflyer.AppsFlyerSource
import ru.evlarex.domain.install.InstallSourcesConverter

class InstallSourcesConverterImpl(private val gson: Gson) : InstallSourcesConverter {

    override fun convert(source: AppsFlyerSource, sourceName: String): String? {
        val requestBody = AuthInstallInfoDto(
            sources = AuthSourcesDto(afSource = sourceName),
            parametersMap = source.allParams
        )
        return gson.toJson(requestBody)
    }
}
