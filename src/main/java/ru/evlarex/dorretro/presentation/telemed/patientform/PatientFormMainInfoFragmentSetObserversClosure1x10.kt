/*
 * Shows an avatar URL in the fragment's avatar image through loadImageWithDefaults, using the
 * patient placeholder drawable. As a suspend String callback, it looks up binding on every call
 * instead of keeping a view.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.evlarex.dorretro.R

internal class PatientFormMainInfoFragmentSetObserversClosure1x10(
    val fragment: PatientFormMainInfoFragment
): suspend (String) -> Unit {
    override suspend fun invoke(url: String) {
        fragment.binding.imgAvatar.run {
            loadImageWithDefaults(
                url = url,
                placeholder = R.drawable.img_patient_placeholder
            )
        }
    }
}
