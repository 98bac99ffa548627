/*
 * Declares the onboarding data operations: fetching basic, telemed or custom onboarding,
 * city-based search and lookups, email checking, and keeping form data with pending flags. The
 * user-sync flow reads the form, checks isSyncRequired, sends the form and then clears the
 * sync-pending flag. A null custom onboarding means none exists.
 */
package ru.evlarex.domain.onboarding

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.onboarding.model.FormOnboardingData
import ru.evlarex.domain.onboarding.model.Onboarding
import ru.evlarex.domain.onboarding.model.OnboardingCityElements
import ru.evlarex.domain.onboarding.model.OnboardingFoundEntities
import ru.evlarex.domain.onboarding.model.OnboardingPopularSearchResult
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
import ru.evlarex.domain.placemetns.PlacementsResult

interface OnboardingDataSource {
    fun isOnboardingEnabled(): Boolean
    fun isSyncRequired(): Boolean

    fun getBasicOnboarding(): Onboarding.Basic
    fun getTelemedOnboarding(): Onboarding.Telemed

    /**
     * The onboarding selection catches this failure and falls back to the basic or telemed
     * onboarding.
     */
    @Throws(BackendFailure::class)
    suspend fun getCustomOnboarding(params: Map<String, String>, flow: OnboardingSourceFlow): Onboarding.Custom?

    suspend fun getPopularSearch(cityId: Int, text: String?): OnboardingPopularSearchResult

    suspend fun getCityElements(cityId: Int): OnboardingCityElements

    suspend fun getFoundEntities(cityId: Int, serviceId: Int?, specialityId: Int?): OnboardingFoundEntities

    suspend fun getCityPlacements(cityId: Int): PlacementsResult

    suspend fun checkEmail(email: String)

    suspend fun putOnboardingUser(data: FormOnboardingData)

    fun saveFormData(data: FormOnboardingData)

    /**
     * Never returns null; callers check isEmpty to detect absent data.
     */
    fun getFormData(): FormOnboardingData

    fun setFormDataPending(value: Boolean)

    fun setFormSyncPending(value: Boolean)
}
