package ru.evlarex.domain.patients.model

/**
 * The user's own patient among the patients, if it is there.
 */
fun List<Patient>.findFirstWithFlag(): Patient? = firstOrNull { it.isMainPatient }
