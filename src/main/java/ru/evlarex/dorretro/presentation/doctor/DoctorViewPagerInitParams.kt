package ru.evlarex.dorretro.presentation.doctor

/**
 * Initialization parameters for the doctor view pager bound to a [DoctorViewModel].
 */
data class DoctorViewPagerInitParams(
    val doctorId: Int,
    val isTelemedDoctor: Boolean,
    val isUserBanned: Boolean,
    val hasHigherEducation: Boolean,
)
