/*
 * Maps an AppsFlyer source and its name to an optional string.
 */
package ru.evlarex.domain.install

import ru.evlarex.domain.appsflyer.AppsFlyerSource

interface InstallSourcesConverter {
    fun convert(source: AppsFlyerSource, sourceName: String): String?
}
