/*
 * Rebuilds the typed arguments of the custom-category navigator screen from either a
 * SavedStateHandle or a Bundle, each keyed by "category", "previousCategoryTitle" and
 * "parentInfo". Both factories read the three keys in the same order and throw
 * IllegalArgumentException at the first missing key. A caller must therefore put all three keys,
 * even when a value is null. Only "category" must hold a non-null value; the other two keys may
 * map to null, and those fields are then null.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.telemed.model.NavigatorCategoryData

@StabilityInferred(parameters = 0)
data class NavigatorCustomCategoryFragmentArgs(
    public val category: NavigatorCategoryData,
    public val previousCategoryTitle: String?,
    public val parentInfo: NavigatorParentInfo?,
) : NavArgs {
    public companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavigatorCustomCategoryFragmentArgs {
            // A key that is present but mapped to null is rejected here, unlike the two later
            // keys. For example, a handle holding category=null throws before
            // previousCategoryTitle is ever read.
            val __category : NavigatorCategoryData?
            if (savedStateHandle.contains("category")) {
                __category = savedStateHandle["category"]
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" of type NavigatorCategoryData does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            // A present key mapped to null gives a null title; only an absent key throws.
            val __previousCategoryTitle : String?
            if (savedStateHandle.contains("previousCategoryTitle")) {
                __previousCategoryTitle = savedStateHandle["previousCategoryTitle"]
            } else {
                throw IllegalArgumentException("Required argument \"previousCategoryTitle\" is missing and does not have an android:defaultValue")
            }
            val __parentInfo : NavigatorParentInfo?
            if (savedStateHandle.contains("parentInfo")) {
                __parentInfo = savedStateHandle["parentInfo"]
            } else {
                throw IllegalArgumentException("Required argument \"parentInfo\" is missing and does not have an android:defaultValue")
            }
            return NavigatorCustomCategoryFragmentArgs(__category, __previousCategoryTitle, __parentInfo)
        }

        @JvmStatic
        public fun fromBundle(bundle: Bundle): NavigatorCustomCategoryFragmentArgs {
            // The class loader is set before any read so that objects stored in the bundle can be
            // restored with classes reachable from this class's loader.
            bundle.setClassLoader(NavigatorCustomCategoryFragmentArgs::class.java.classLoader)
            val __category : NavigatorCategoryData?
            if (bundle.containsKey("category")) {
                // The type check looks at the declared class, not at the stored value, so it gives
                // the same answer on every call. If the stored value is of another type, the cast
                // below throws ClassCastException instead.
                if (Parcelable::class.java.isAssignableFrom(NavigatorCategoryData::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigatorCategoryData::class.java)) {
                    __category = bundle.get("category") as NavigatorCategoryData?
                } else {
                    throw UnsupportedOperationException(NavigatorCategoryData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __previousCategoryTitle : String?
            if (bundle.containsKey("previousCategoryTitle")) {
                // getString returns null both for a stored null and for a non-string value under
                // this key, so neither case throws here.
                __previousCategoryTitle = bundle.getString("previousCategoryTitle")
            } else {
                throw IllegalArgumentException("Required argument \"previousCategoryTitle\" is missing and does not have an android:defaultValue")
            }
            val __parentInfo : NavigatorParentInfo?
            if (bundle.containsKey("parentInfo")) {
                if (Parcelable::class.java.isAssignableFrom(NavigatorParentInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigatorParentInfo::class.java)) {
                    // Unlike category, a null value here is accepted and gives args with a null
                    // parentInfo.
                    __parentInfo = bundle.get("parentInfo") as NavigatorParentInfo?
                } else {
                    throw UnsupportedOperationException(NavigatorParentInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentInfo\" is missing and does not have an android:defaultValue")
            }
            return NavigatorCustomCategoryFragmentArgs(__category, __previousCategoryTitle, __parentInfo)
        }
    }
}
