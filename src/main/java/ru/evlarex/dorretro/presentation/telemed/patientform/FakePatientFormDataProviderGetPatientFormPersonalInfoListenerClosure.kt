/*
 * Implements the personal-info listener with empty bodies, so each navigation or selection
 * callback does nothing when called.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoListener

class FakePatientFormDataProviderGetPatientFormPersonalInfoListenerClosure : PatientFormPersonalInfoListener {
    override fun onBack() {}
    override fun onSkip() {}
    /**
     * The selected category is dropped and no state changes.
     */
    override fun onCategorySelected(type: CategorySpecialTypeUiModel) {}
    override fun onFinish() {}
}
