/*
 * Maps every doctor to the AdditionalDoctors content type, whatever the doctor is.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

internal class DraftDoctorItemLambda : (DraftDoctorUiModel) -> Any {

  override fun invoke(doctor: DraftDoctorUiModel): Any {
    return DraftDoctorsContentType.AdditionalDoctors
  }
}
