/*
 * Rebuilds the two navigation arguments of the analysis-reason screen from a Bundle. fromBundle
 * requires both keys to be present. category must also be non-null, while parentInfo may hold
 * null. A missing key or a null category raises IllegalArgumentException, and an argument type
 * that is neither Parcelable nor Serializable raises UnsupportedOperationException.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorParentInfo

data class NavigatorAnalysisReasonFragmentArgs(
    val category: NavigatorCategoryData,
    val parentInfo: NavigatorParentInfo?,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(
            bundle: Bundle
        ): NavigatorAnalysisReasonFragmentArgs {
            // The bundle needs a class loader that can resolve the app's own Parcelable or
            // Serializable classes before their values are read.
            bundle.setClassLoader(NavigatorAnalysisReasonFragmentArgs::class.java.classLoader)
            val __category : NavigatorCategoryData?
            if (bundle.containsKey("category")) {
                // The value is cast only when the declared type is Parcelable or Serializable.
                // Otherwise the read fails at once instead of at the cast.
                if (Parcelable::class.java.isAssignableFrom(NavigatorCategoryData::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigatorCategoryData::class.java)) {
                    __category = bundle.get("category") as NavigatorCategoryData?
                } else {
                    throw UnsupportedOperationException(NavigatorCategoryData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may be present yet mapped to null, so presence alone does not satisfy
                // the non-null category.
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __parentInfo : NavigatorParentInfo?
            if (bundle.containsKey("parentInfo")) {
                if (Parcelable::class.java.isAssignableFrom(NavigatorParentInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigatorParentInfo::class.java)) {
                    __parentInfo = bundle.get("parentInfo") as NavigatorParentInfo?
                } else {
                    throw UnsupportedOperationException(NavigatorParentInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentInfo\" is missing and does not have an android:defaultValue")
            }
            return NavigatorAnalysisReasonFragmentArgs(__category, __parentInfo)
        }
    }
}
