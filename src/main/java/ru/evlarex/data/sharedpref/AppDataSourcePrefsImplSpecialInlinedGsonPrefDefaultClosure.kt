/*
 * Captures the generic type AppsFlyerSource in a Gson TypeToken, so the type is known at runtime.
 */
package ru.evlarex.data.sharedpref

import com.google.gson.reflect.TypeToken
import ru.evlarex.domain.appsflyer.AppsFlyerSource

internal class AppDataSourcePrefsImplSpecialInlinedGsonPrefDefaultClosure : TypeToken<AppsFlyerSource>()
