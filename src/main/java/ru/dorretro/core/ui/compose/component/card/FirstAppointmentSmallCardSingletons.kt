/*
 * Declares an empty public class with no members or behaviour.
 */
package ru.dorretro.core.ui.compose.component.card

class FirstAppointmentSmallCardSingletons
