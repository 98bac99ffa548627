/*
 * Parameters that pair a required clinic id with an optional service id.
 */
package ru.evlarex.domain.clinics.model

data class GetAffiliatedParams(val clinicId: Int, val serviceId: Int?)
