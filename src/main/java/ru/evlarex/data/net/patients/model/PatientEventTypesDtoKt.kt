/*
 * Reads types through requireObjectList rather than the nullable field directly.
 */
package ru.evlarex.data.net.patients.model

import ru.evlarex.data.net.requireObjectList

internal val PatientEventTypesDto.requiredTypes get() = types.requireObjectList()
