/*
 * Marker interface with no members; DoctorsSearchResultDataImpl implements it.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.model

interface DoctorsSearchResultData
