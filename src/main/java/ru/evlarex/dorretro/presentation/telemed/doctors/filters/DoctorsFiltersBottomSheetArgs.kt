/*
 * Reads the sheet's single required argument, input, from a Bundle and wraps it. fromBundle throws
 * IllegalArgumentException when the key is absent or maps to null, and
 * UnsupportedOperationException when DoctorsFiltersInitialData is neither Parcelable nor
 * Serializable.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFiltersInitialData

data class DoctorsFiltersBottomSheetArgs(
  val input: DoctorsFiltersInitialData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DoctorsFiltersBottomSheetArgs {
      // Sets the class loader so the bundle can restore the app's DoctorsFiltersInitialData class
      // when it reads the stored value.
      bundle.setClassLoader(DoctorsFiltersBottomSheetArgs::class.java.classLoader)
      val `input`: DoctorsFiltersInitialData?
      if (bundle.containsKey("input")) {
        if (Parcelable::class.java.isAssignableFrom(DoctorsFiltersInitialData::class.java) || Serializable::class.java.isAssignableFrom(DoctorsFiltersInitialData::class.java)) {
          `input` = bundle.get("input") as DoctorsFiltersInitialData?
        } else {
          throw UnsupportedOperationException(DoctorsFiltersInitialData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`input` == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return DoctorsFiltersBottomSheetArgs(`input`)
    }
  }
}
