/*
 * Builds the navigation action from the Dorretro Plus screen to currency selection, carrying a
 * SelectCurrencyInput argument. The arguments bundle is rebuilt on each read and stores the input
 * under the key "input": as Parcelable if its class implements that, otherwise as Serializable,
 * otherwise it throws UnsupportedOperationException.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyInput

public class DorretroPlusFragmentDirections private constructor() {
  public data class ActionDorretroPlusToSelectCurrency(
    public val `input`: SelectCurrencyInput,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dorretroPlus_to_selectCurrency

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable, and the receiving side must read "input" as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectCurrencyInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectCurrencyInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(SelectCurrencyInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hash depend only on input, so two actions with equal inputs compare equal and
     * hash alike.
     */
    public override fun hashCode(): Int {
      return input.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as ActionDorretroPlusToSelectCurrency
      if (input != other.input) return false
      return true
    }

    public override fun toString(): String {
      return "ActionDorretroPlusToSelectCurrency(input=$input)"
    }
  }

  public companion object
}
