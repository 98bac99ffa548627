package ru.evlarex.domain.onboarding

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.onboarding.model.FormOnboardingData
import ru.evlarex.domain.onboarding.model.Onboarding
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow

/**
 * Basic and telemed onboardings come from local getters with no network call, which is why they
 * serve as fallbacks.
 */
interface OnboardingDataSource {
    val isOnboardingEnabled: Boolean
    val isSyncRequired: Boolean

    fun getBasicOnboarding(): Onboarding.Basic
    fun getTelemedOnboarding(): Onboarding.Telemed

    /**
     * Step calls may return null in place of a status.
     */
    suspend fun fetchStepStatus(id: Int): StepStatus?

    @Throws(BackendFailure::class)
    suspend fun fetchCustomOnboarding(additionalParams: Map<String, String>, onboardingSourceFlow: OnboardingSourceFlow): Onboarding.Custom?

    suspend fun saveStepResult(id: Int, result: Int?, resultStatus: Int?): StepStatus?

    suspend fun fetchStepInfo(id: Int): StepStatus?

    suspend fun verifyPhoneCode(id: Int, code: String): StepStatus?

    suspend fun checkEmail(email: String): StepStatus?

    suspend fun submitFormData(formData: FormOnboardingData): StepStatus?

    fun saveFormData(formData: FormOnboardingData)

    /**
     * Never returns null; callers check isEmpty() to detect absent data.
     */
    fun getFormData(): FormOnboardingData

    fun setFormDataPending(pending: Boolean)

    /**
     * Cleared after a successful submit so the same form is not sent again.
     */
    fun setFormSyncPending(pending: Boolean)
}
