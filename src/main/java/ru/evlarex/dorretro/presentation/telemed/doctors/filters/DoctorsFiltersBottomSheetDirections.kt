/*
 * Declares no navigation actions, only a private constructor and an empty companion.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters

public class DoctorsFiltersBottomSheetDirections private constructor() {
  public companion object
}
