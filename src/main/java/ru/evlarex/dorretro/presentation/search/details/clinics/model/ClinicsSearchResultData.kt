/*
 * Marker interface with no members, implemented by ClinicsSearchResultDataImpl.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics.model

interface ClinicsSearchResultData
