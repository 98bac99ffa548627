/*
 * Declares an empty class with no members, state or behavior.
 */
package ru.evlarex.dorretro.presentation.clinic

class ClinicStickyDirectionUtils
