/*
 * Contract for two onboarding flags and the stored onboarding form data object.
 */
package ru.evlarex.data.sharedpref

import ru.evlarex.domain.onboarding.model.FormOnboardingData

interface OnboardingPrefsDataSource {
    var shouldOpenSearchDetails: Boolean
    var shouldPutOnboarding: Boolean
    var formOnboardingDataJson: FormOnboardingData
}
