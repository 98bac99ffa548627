/*
 * Captures the generic type FirstMessageLoggedStats in a Gson TypeToken, so the type is known at
 * runtime.
 */
package ru.evlarex.data.sharedpref

import com.google.gson.reflect.TypeToken
import ru.evlarex.domain.telemed.model.FirstMessageLoggedStats

internal class AppDataSourcePrefsImplSpecialInlinedGsonPrefDefaultClosure2 : TypeToken<FirstMessageLoggedStats>()
