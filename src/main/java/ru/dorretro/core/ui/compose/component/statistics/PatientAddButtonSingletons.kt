/*
 * Declares an empty public class with no members, state or behavior.
 */
package ru.dorretro.core.ui.compose.component.statistics

class PatientAddButtonSingletons
