/*
 * Carries one navigation argument, a ChangePhoneMaskInput, and converts it to and from a Bundle
 * under the key "input". toBundle picks the Bundle put method by checking through reflection which
 * interface the input type implements. fromBundle reads the same key back, so the two methods must
 * agree on it.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ChangePhoneMaskBottomSheetArgs(
  public val input: ChangePhoneMaskInput,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ChangePhoneMaskInput::class.java)) {
      result.putParcelable("input", this.input as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChangePhoneMaskInput::class.java)) {
      result.putSerializable("input", this.input as Serializable)
    } else {
      throw UnsupportedOperationException(ChangePhoneMaskInput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChangePhoneMaskBottomSheetArgs {
      // Lets the bundle unmarshal the argument with this module's classes
      bundle.setClassLoader(ChangePhoneMaskBottomSheetArgs::class.java.classLoader)
      // A missing key throws IllegalArgumentException, while a key holding null gets through here
      // and is rejected at the requireNotNull check.
      val __input : ChangePhoneMaskInput? = if (bundle.containsKey("input")) {
        if (Parcelable::class.java.isAssignableFrom(ChangePhoneMaskInput::class.java) ||
            Serializable::class.java.isAssignableFrom(ChangePhoneMaskInput::class.java)) {
          // The generic get returns the value whichever put method stored it.
          bundle.get("input") as ChangePhoneMaskInput?
        } else {
          throw UnsupportedOperationException(ChangePhoneMaskInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      requireNotNull(__input) { "Argument \"input\" is marked as non-null but was passed a null value." }
      return ChangePhoneMaskBottomSheetArgs(__input)
    }
  }
}
