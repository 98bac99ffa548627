/*
 * Converts the telemed subscription doctor sheet's one required argument between a typed object
 * and a Bundle under the key "doctor". toBundle stores the model as a Parcelable or as a
 * Serializable, and fromBundle reads it back and throws instead of building an object without a
 * doctor. Both methods must use the same key.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

/**
 * Navigation arguments of the telemed subscription doctor sheet: the doctor is required.
 */
public data class TelemedSubscriptionDoctorBottomSheetArgs(
    public val doctor: PromoblockSubscriptionDoctorUiModel,
) : NavArgs {
    /**
     * The check is made on the class, not the value, so the branch is fixed for the type. A type
     * that implements both interfaces is stored as Parcelable.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PromoblockSubscriptionDoctorUiModel::class.java)) {
            result.putParcelable("doctor", this.doctor as Parcelable)
        } else {
            result.putSerializable("doctor", this.doctor as Serializable)
        }
        return result
    }

    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): TelemedSubscriptionDoctorBottomSheetArgs {
            // Gives the bundle the app's class loader so that it can unparcel the app's model
            // class.
            bundle.setClassLoader(TelemedSubscriptionDoctorBottomSheetArgs::class.java.classLoader)
            // The value is declared without one. Every branch below either assigns it or throws,
            // so it is always set by the time of the return.
            val __doctor : PromoblockSubscriptionDoctorUiModel?
            if (bundle.containsKey("doctor")) {
                if (Parcelable::class.java.isAssignableFrom(PromoblockSubscriptionDoctorUiModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(PromoblockSubscriptionDoctorUiModel::class.java)) {
                    __doctor = bundle.get("doctor") as PromoblockSubscriptionDoctorUiModel?
                } else {
                    throw UnsupportedOperationException(PromoblockSubscriptionDoctorUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected as well as a missing key,
                // but with its own message.
                if (__doctor == null) {
                    throw IllegalArgumentException("Argument \"doctor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doctor\" is missing and does not have an android:defaultValue")
            }
            return TelemedSubscriptionDoctorBottomSheetArgs(__doctor)
        }
    }
}
