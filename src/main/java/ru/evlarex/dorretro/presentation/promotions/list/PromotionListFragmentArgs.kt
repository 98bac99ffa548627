/*
 * Holds the arguments of the promotions list navigation destination and rebuilds them from a
 * Bundle. fromBundle reads each value by its key, so the keys must match those the caller stored.
 * selectionId, serviceId and serviceName are required; specialityId, ageType and placeFilters fall
 * back to -1, null and null. equals, hashCode and toString all cover the same six fields, so two
 * instances read from equal bundles compare equal.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.common.model.PlaceFilters

@StabilityInferred(parameters = 0)
class PromotionListFragmentArgs(
    val selectionId: Int,
    val serviceId: Int,
    val serviceName: String?,
    val specialityId: Int,
    val ageType: String?,
    val placeFilters: PlaceFilters?,
) : NavArgs {

    /**
     * Two instances are equal only when all six fields match; placeFilters is compared with its
     * own equals, and the nullable strings match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionListFragmentArgs) return false

        if (selectionId != other.selectionId) return false
        if (serviceId != other.serviceId) return false
        if (serviceName != other.serviceName) return false
        if (specialityId != other.specialityId) return false
        if (ageType != other.ageType) return false
        if (placeFilters != other.placeFilters) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and counts a null as 0, e.g.
     * selectionId 1, serviceId 2, specialityId -1 and the rest null step through 1, 33, 1023,
     * 31712, 983072, 30475232.
     */
    override fun hashCode(): Int {
        var result = selectionId
        result = 31 * result + serviceId
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + specialityId
        result = 31 * result + (ageType?.hashCode() ?: 0)
        result = 31 * result + (placeFilters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionListFragmentArgs(selectionId=$selectionId, serviceId=$serviceId, serviceName=$serviceName, specialityId=$specialityId, ageType=$ageType, placeFilters=$placeFilters)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionListFragmentArgs {
            // Set before any read so that a Parcelable PlaceFilters stored in the bundle can be
            // unpacked with this class's loader.
            bundle.classLoader = PromotionListFragmentArgs::class.java.classLoader
            val __selectionId : Int
            if (bundle.containsKey("selectionId")) {
                __selectionId = bundle.getInt("selectionId")
            } else {
                throw IllegalArgumentException("Required argument \"selectionId\" is missing and does not have an android:defaultValue")
            }
            val __serviceId : Int
            if (bundle.containsKey("serviceId")) {
                __serviceId = bundle.getInt("serviceId")
            } else {
                throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
            }
            // Only a missing key throws; a key that is present with a null value is accepted, so
            // serviceName can still be null.
            val __serviceName : String?
            if (bundle.containsKey("serviceName")) {
                __serviceName = bundle.getString("serviceName")
            } else {
                throw IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue")
            }
            val __specialityId : Int
            if (bundle.containsKey("specialityId")) {
                __specialityId = bundle.getInt("specialityId")
            } else {
                // A missing specialityId becomes -1 instead of failing.
                __specialityId = -1
            }
            val __ageType : String?
            if (bundle.containsKey("ageType")) {
                __ageType = bundle.getString("ageType")
            } else {
                __ageType = null
            }
            val __placeFilters : PlaceFilters?
            if (bundle.containsKey("placeFilters")) {
                // Even when the key is present, the value is cast only if PlaceFilters implements
                // Parcelable or Serializable; otherwise reading fails with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PlaceFilters::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlaceFilters::class.java)) {
                    __placeFilters =
                        bundle.get("placeFilters") as PlaceFilters?
                } else {
                    throw UnsupportedOperationException(PlaceFilters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __placeFilters = null
            }
            return PromotionListFragmentArgs(__selectionId, __serviceId, __serviceName, __specialityId,
                    __ageType, __placeFilters)
        }
    }
}
