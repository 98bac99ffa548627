/*
 * Handles clicks on the clinic info screen, with one instance per action code. Code 0 asks the
 * fragment's model for feedback; any other code opens the map activity for the model's current
 * clinic.
 */
package ru.evlarex.dorretro.presentation.clinic.info

import android.view.View
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity

class ClinicInfoClickListener(
    val fragment: ClinicsInfoFragment,
    val listener: Int
) : View.OnClickListener {

    // Action 0 requests feedback, any other action opens the clinic map
    override fun onClick(view: View?) {
        when (listener) {
            0 -> fragment.model.callFeedback()
            else -> {
                // If the model holds no clinic, the click returns without starting anything.
                ClinicMapActivity.start(fragment.requireContext(), fragment.model.getClinic() ?: return)
            }
        }
    }
}
