/*
 * Kinds of doctors section; only VETERINARIANS counts as veterinary.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

enum class OnlineDoctorsType {
    VETERINARIANS, PEDIATRICIANS, DEFAULT;

    fun isVet() = this == VETERINARIANS
}
