package ru.evlarex.domain.clinics.model

import java.util.UUID

import ru.evlarex.domain.common.model.Doctor

// itemKey is random per instance, so equal doctors still get distinct keys
data class ClinicDoctorModel(
    val doctor: Doctor,
    override val itemKey: String = UUID.randomUUID().toString(),
) : ClinicDoctorsSelectionModel
