/*
 * Gson envelope for a single doctor response; the doctor may be absent.
 */
package ru.evlarex.data.net.doctors.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.common.model.DoctorDto

data class DoctorResponseDto(@SerializedName("doctor") val doctor: DoctorDto?)
