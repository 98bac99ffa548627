/*
 * Holds the one required navigation argument, a Certificate, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "certificate". toBundle stores it as Parcelable if
 * Certificate implements that, otherwise as Serializable, and throws UnsupportedOperationException
 * if it implements neither. Both readers throw IllegalArgumentException when the key is absent or
 * holds null, so every instance they build has a non-null certificate.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import ru.evlarex.domain.points.model.Certificate

data class GetCertificateFragmentArgs(
    val certificate: Certificate
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, as fromBundle reads either form back.
        if (Parcelable::class.java.isAssignableFrom(Certificate::class.java)) {
            result.putParcelable("certificate", this.certificate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Certificate::class.java)) {
            result.putSerializable("certificate", this.certificate as Serializable)
        } else {
            throw UnsupportedOperationException(Certificate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GetCertificateFragmentArgs {
            // Points the Bundle at this module's class loader so it can rebuild Certificate when
            // unparcelling it.
            bundle.classLoader = GetCertificateFragmentArgs::class.java.classLoader
            val __certificate : Certificate?
            if (bundle.containsKey("certificate")) {
                if (Parcelable::class.java.isAssignableFrom(Certificate::class.java) ||
                    Serializable::class.java.isAssignableFrom(Certificate::class.java)) {
                    // get returns the value in whichever form toBundle stored it, so one cast
                    // covers both.
                    __certificate = bundle.get("certificate") as Certificate?
                } else {
                    throw UnsupportedOperationException(Certificate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // with its own message.
                if (__certificate == null) {
                    throw IllegalArgumentException("Argument \"certificate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"certificate\" is missing and does not have an android:defaultValue")
            }
            return GetCertificateFragmentArgs(__certificate)
        }

        /** The same argument read from a view model's SavedStateHandle (the navigation arguments). */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GetCertificateFragmentArgs {
            val __certificate : Certificate?
            if (savedStateHandle.contains("certificate")) {
                __certificate = savedStateHandle.get<Certificate?>("certificate")
                if (__certificate == null) {
                    throw IllegalArgumentException("Argument \"certificate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"certificate\" is missing and does not have an android:defaultValue")
            }
            return GetCertificateFragmentArgs(__certificate)
        }
    }
}
