/*
 * Declares an empty public class with no members, fields or behavior.
 */
package ru.dorretro.core.ui.compose.component.appointment

class ComposableSingletonsAppointmentDate
