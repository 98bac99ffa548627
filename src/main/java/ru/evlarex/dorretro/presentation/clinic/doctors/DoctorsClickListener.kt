/*
 * Handles two kinds of click on the clinic doctors screen, chosen by the action number given at
 * construction: 0 reloads the doctor list, and any other value opens doctor search for the clinic
 * and its related clinics.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import android.content.Intent
import android.view.View
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.presentation.clinic.doctors.search.SearchClinicDoctorActivity
import ru.dorretro.core.ui.model.ContentState

class DoctorsClickListener(
    val fragment: ClinicDoctorsFragment, val action: Int
) : View.OnClickListener {

    //region View.OnClickListener
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val model = fragment.doctorsViewModel
                // The loading state is set before the refresh so loading is shown while the list
                // is requested again.
                model.contentState.setValue(ContentState.LOADING)
                model.paginationHelper.refresh(null)
            }
            else -> {
                val clinic: Clinic? = fragment.clinicViewModel.getClinic()
                // If the clinic is not loaded yet, clinics is null and KEY_AFFILIATED_CLINIC_IDS
                // is put as null; clinics without an id are dropped, so the array can be shorter
                // than the two lists combined.
                val clinics = clinic?.let { it.affiliatedClinics + it.daughterClinics }
                val context = fragment.requireContext()
                val clinicId = fragment.doctorsViewModel.clinicId
                val clinicIds: Array<Int>? = clinics?.mapNotNull { it.id }?.toTypedArray()

                context.startActivity(
                    Intent(context, SearchClinicDoctorActivity::class.java)
                        .putExtra(
                            "KEY_CLINIC_ID", clinicId
                        )
                        .putExtra(
                            "KEY_AFFILIATED_CLINIC_IDS", clinicIds
                        )
                )
            }
        }
    }
    //endregion

}
