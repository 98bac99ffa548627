/*
 * Callbacks that a doctor card sends upward. Each doctor action carries the doctor's id, and
 * onTooltipShown carries none.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

interface TelemedDoctorCardListener {
    fun onDoctorClick(doctorId: Int)
    fun onFavoriteToggled(doctorId: Int, isFavorite: Boolean)
    fun onInfoClick(doctorId: Int)
    fun onReviewsClick(doctorId: Int)
    fun onConsultationClick(doctorId: Int)
    fun onTooltipShown()
}
