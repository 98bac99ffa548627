/*
 * VETS carries the string "vets", while ALL carries null instead of a string.
 */
package ru.evlarex.domain.telemed.model

enum class SpecialityType(val value: String?) {
   VETS("vets"), ALL(null)
}
