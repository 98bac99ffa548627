/*
 * Declares an empty class with no members, state or behavior.
 */
package ru.dorretro.core.ui.compose.component.doctor

@Suppress("MagicNumber")
class DoctorCardSingletons
