/*
 * Carries the single required rules argument for the upload rules sheet and rebuilds it from a
 * Bundle. Equality, hash code and the text form all depend only on rules, so two instances holding
 * equal rules compare equal. fromBundle makes three checks in order: that the key is present, that
 * the rules type is Parcelable or Serializable, and that the stored value is non-null. Each
 * failure throws its own exception.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.data.db.booking.bundleContainsKey
import ru.evlarex.domain.telemed.model.UploadSymptomatorFileRules

class UploadRulesBottomSheetArgs(
    val rules: UploadSymptomatorFileRules,
) : NavArgs {

    override fun hashCode(): Int = this.rules.hashCode()

    override fun equals(other: Any?): Boolean {
        val result: Boolean

        // The same instance is equal at once. Otherwise a different type or unequal rules gives
        // false.
        if (this !== other) {
            result =
                when {
                    other !is UploadRulesBottomSheetArgs -> false
                    this.rules != other.rules -> false
                    else -> true
                }
        } else {
            result = true
        }
        return result
    }

    override fun toString(): String =
        "UploadRulesBottomSheetArgs(rules=$rules)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadRulesBottomSheetArgs {
            // Checks for the "rules" key through bundleContainsKey. If the key is absent,
            // IllegalArgumentException is thrown below.
            val bundleContainsKey = bundleContainsKey(bundle, "bundle", UploadRulesBottomSheetArgs::class.java, "rules")
            if (bundleContainsKey) {
                // This checks the class, not the stored value, so it gives the same answer on
                // every call. When it fails, UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(UploadSymptomatorFileRules::class.java) || Serializable::class.java.isAssignableFrom(UploadSymptomatorFileRules::class.java)) {
                    // A stored null becomes null here and is rejected below. A stored value of
                    // another type makes the cast throw ClassCastException.
                    val uiModel = bundle.get("rules") as UploadSymptomatorFileRules?
                    return if (uiModel != null) UploadRulesBottomSheetArgs(uiModel) else throw IllegalArgumentException("Argument \"rules\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(UploadSymptomatorFileRules::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rules\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
