/*
 * Holds the single required "input" argument of the fragment and converts it to and from a
 * navigation Bundle or a SavedStateHandle. toBundle writes it under the key "input" as a
 * Parcelable or a Serializable. fromBundle and fromSavedStateHandle read the same key back. Both
 * throw if the key is absent, the stored value is null, or the type supports neither form.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class GetTelemedCertificateFragmentArgs(
  val input: GetTelemedCertificateInput
) : NavArgs {
  @Suppress("CyclomaticComplexMethod")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(GetTelemedCertificateInput::class.java)) {
      result.putParcelable("input", this.input as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GetTelemedCertificateInput::class.java)) {
      result.putSerializable("input", this.input as Serializable)
    } else {
      // The type check happens on each call, so a type that supports neither form fails when the
      // Bundle is built, not when the class is compiled.
      throw UnsupportedOperationException(GetTelemedCertificateInput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CyclomaticComplexMethod")
    fun fromBundle(bundle: Bundle): GetTelemedCertificateFragmentArgs {
      // Setting the class loader lets a Parcelable input be unmarshalled with this app's classes.
      bundle.setClassLoader(GetTelemedCertificateFragmentArgs::class.java.classLoader)
      val __input : GetTelemedCertificateInput?
      if (bundle.containsKey("input")) {
        if (Parcelable::class.java.isAssignableFrom(GetTelemedCertificateInput::class.java) ||
            Serializable::class.java.isAssignableFrom(GetTelemedCertificateInput::class.java)) {
          __input = bundle.get("input") as GetTelemedCertificateInput?
        } else {
          throw UnsupportedOperationException(GetTelemedCertificateInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key.
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a Bundle without "input" cannot produce args.
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return GetTelemedCertificateFragmentArgs(__input)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GetTelemedCertificateFragmentArgs {
      if (!savedStateHandle.contains("input")) {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(GetTelemedCertificateInput::class.java) &&
          !Serializable::class.java.isAssignableFrom(GetTelemedCertificateInput::class.java)) {
        throw UnsupportedOperationException(GetTelemedCertificateInput::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The key was already confirmed to exist, so a null here means a null was stored.
      val __input = savedStateHandle.get<GetTelemedCertificateInput?>("input")
          ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
      return GetTelemedCertificateFragmentArgs(__input)
    }
  }
}
