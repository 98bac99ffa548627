/*
 * Implements the patient benefits UI listener with empty handlers, so each overridden click
 * callback does nothing.
 */
package ru.dorretro.feature.subscription.backoffer.patient

class FakeBackOfferPatientBenefitsDataProviderGetUiListenerClosure : BackOfferPatientBenefitsUiListener {
    override fun onAddPatientClick() {
    }

    override fun onNotInterestedClick() {
    }

    override fun onBackClick() {
    }
}
