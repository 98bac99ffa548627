/*
 * Gives callers patients through requireObjectList instead of the nullable field.
 */
package ru.evlarex.data.net.patients.model

import ru.evlarex.data.net.requireObjectList

internal val PatientsResponseDto.requiredPatients get() = patients.requireObjectList()
