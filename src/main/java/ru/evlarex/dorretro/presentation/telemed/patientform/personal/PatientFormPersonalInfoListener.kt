/*
 * Declares the callbacks the personal info form invokes for back, finish, skip and picking a
 * category; @Immutable marks implementations as stable for Compose.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel

@Immutable
public interface PatientFormPersonalInfoListener {
    public fun onBack()

    public fun onFinish()

    public fun onCategorySelected(category: CategorySpecialTypeUiModel)

    public fun onSkip()
}
