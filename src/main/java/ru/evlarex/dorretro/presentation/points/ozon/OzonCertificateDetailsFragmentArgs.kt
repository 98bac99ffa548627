/*
 * Turns navigation arguments into a typed holder with one required integer id, read either from a
 * Bundle or from a SavedStateHandle. Both paths throw IllegalArgumentException when id is absent.
 */
package ru.evlarex.dorretro.presentation.points.ozon

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class OzonCertificateDetailsFragmentArgs(
  public val id: Int,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OzonCertificateDetailsFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents using this
      // app's classes.
      bundle.setClassLoader(OzonCertificateDetailsFragmentArgs::class.java.classLoader)
      val __id : Int
      // The key is checked first because getInt returns 0 for a missing key, which would otherwise
      // pass silently as id 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return OzonCertificateDetailsFragmentArgs(__id)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OzonCertificateDetailsFragmentArgs {
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // A key stored with a null value still passes the contains check, so null is rejected
        // here; after this check the smart cast lets __id be returned as an Int.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return OzonCertificateDetailsFragmentArgs(__id)
    }
  }
}
