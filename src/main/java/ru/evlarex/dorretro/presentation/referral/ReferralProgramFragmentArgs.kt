/*
 * Holds the referral screen's navigation arguments and converts them to and from a Bundle under
 * the keys referralData and startFlow. fromBundle requires the referralData key to be present,
 * though its value may be null. It falls back to StartFlow.NONE when startFlow is absent but
 * rejects an explicit null. Both directions pick Parcelable or Serializable storage through a
 * reflection check on the type.
 */
package ru.evlarex.dorretro.presentation.referral

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.referral.model.ReferralProgramData

/**
 * Arguments of [ReferralProgramFragment], read from a [Bundle] via [fromBundle].
 */
public data class ReferralProgramFragmentArgs(
    public val referralData: ReferralProgramData?,
    public val startFlow: StartFlow = StartFlow.NONE
) : NavArgs {
    /** The same keys [fromBundle] reads: referralData (may hold null) and startFlow. */
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as a parcelable when ReferralProgramData implements Parcelable; otherwise the
        // value is cast to Serializable.
        if (Parcelable::class.java.isAssignableFrom(ReferralProgramData::class.java)) {
            result.putParcelable("referralData", referralData as Parcelable?)
        } else {
            result.putSerializable("referralData", referralData as Serializable?)
        }
        result.putSerializable("startFlow", startFlow as Serializable)
        return result
    }

    public companion object {
        // Boilerplate Code for Creation
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ReferralProgramFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own classes before get
            // reads them.
            bundle.setClassLoader(ReferralProgramFragmentArgs::class.java.classLoader)
            val __referralData : ReferralProgramData?
            if (bundle.containsKey("referralData")) {
                if (Parcelable::class.java.isAssignableFrom(ReferralProgramData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReferralProgramData::class.java)) {
                    __referralData = bundle.get("referralData") as ReferralProgramData?
                } else {
                    throw UnsupportedOperationException(ReferralProgramData::class.java.getName() +
                             " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only an absent key throws; a key present with a null value yields null
                // referralData.
                throw IllegalArgumentException("Required argument \"referralData\" is missing and does not have an android:defaultValue")
            }
            val __startFlow : StartFlow? 
            if (bundle.containsKey("startFlow")) {
                if (Parcelable::class.java.isAssignableFrom(StartFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(StartFlow::class.java)) {
                    __startFlow = bundle.get("startFlow") as StartFlow?
                    if (__startFlow == null) {
                        // Unlike referralData, a startFlow key holding null is an error because
                        // the property is non-null.
                        throw IllegalArgumentException("Argument \"startFlow\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(StartFlow::class.java.getName() +
                             " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gets the same default as the constructor parameter.
                __startFlow = StartFlow.NONE
            }
            return ReferralProgramFragmentArgs(__referralData, __startFlow)
        }
    }
}
