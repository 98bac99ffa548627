/*
 * Empty Compose-stable type that the choose-doctor screen state implements.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor.model

import androidx.compose.runtime.Stable

@Stable
interface ChooseDoctorState
