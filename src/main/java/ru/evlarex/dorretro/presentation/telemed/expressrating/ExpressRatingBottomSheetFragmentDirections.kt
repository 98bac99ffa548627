/*
 * Builds the NavDirections for the express rating sheet's two actions. Each companion function
 * wraps its argument in a private data class that reports the action id and packs the argument
 * into a new Bundle on every read of arguments. The constructor is private, so callers use only
 * the companion's functions.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.suggest.AddFavoriteSuggestInput

/**
 * Navigation actions available from the express rating sheet.
 */
class ExpressRatingBottomSheetFragmentDirections private constructor() {
    /**
     * As a data class, two instances holding equal input are equal.
     */
    private data class ActionExpressRatingToAddFavoriteSuggest(
        val input: AddFavoriteSuggestInput,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_express_rating_to_add_favorite_suggest

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces goes into
                // the Bundle as Parcelable. The check looks at the declared class, not at the
                // runtime object.
                if (Parcelable::class.java.isAssignableFrom(AddFavoriteSuggestInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddFavoriteSuggestInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Reached when the declared type is neither Parcelable nor Serializable. The
                    // exception is thrown when arguments is read, not when the directions object
                    // is created.
                    throw UnsupportedOperationException(
                        AddFavoriteSuggestInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    private data class ActionExpressRatingToVariants(
        val params: ExpressRatingParams,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_express_rating_to_variants

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same order as the other action applies here: Parcelable first, then
                // Serializable, under the key params.
                if (Parcelable::class.java.isAssignableFrom(ExpressRatingParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExpressRatingParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ExpressRatingParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    companion object {
        fun actionExpressRatingToAddFavoriteSuggest(input: AddFavoriteSuggestInput): NavDirections =
            ActionExpressRatingToAddFavoriteSuggest(input)

        fun actionExpressRatingToVariants(params: ExpressRatingParams): NavDirections =
            ActionExpressRatingToVariants(params)
    }
}
