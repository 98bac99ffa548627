/*
 * Carries the clinic id and an optional service id for clinic lookups.
 */
package ru.evlarex.domain.clinics

public data class GetFullClinicInfoParams(
    public val clinicId: Int,
    public val serviceId: Int?
)
