package ru.evlarex.data.net.patients.model

/**
 * Null "items" is resolved by requireObjectList, not by this getter.
 */
internal val PatientsResponseDto.requiredPatients get() = patients.requireObjectList()
