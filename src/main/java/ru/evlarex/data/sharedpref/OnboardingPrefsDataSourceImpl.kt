/*
 * Implements the onboarding contract with Kotpref: two boolean flags that default to false, and
 * the form data stored as JSON through Gson.
 */
package ru.evlarex.data.sharedpref

import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gson
import com.chibatching.kotpref.gsonpref.gsonPref
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import ru.evlarex.domain.onboarding.model.FormOnboardingData

internal class OnboardingPrefsDataSourceImpl : KotprefModel(), OnboardingPrefsDataSource {
    /**
     * Runs on every construction and replaces the global Kotpref Gson, so it also affects gson
     * prefs in other models.
     */
    init {
        // Shared Gson for all Kotpref gson prefs; integral numbers stay Long
        Kotpref.gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    }

    /**
     * Falls back to FormOnboardingData.Empty when nothing is stored.
     */
    override var formOnboardingDataJson: FormOnboardingData by gsonPref(FormOnboardingData.Empty)

    override var shouldPutOnboarding: Boolean by booleanPref(default = false)
    override var shouldOpenSearchDetails: Boolean by booleanPref(default = false)
}
