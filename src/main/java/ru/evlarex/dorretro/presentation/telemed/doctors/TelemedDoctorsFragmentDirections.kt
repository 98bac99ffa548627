/*
 * Builds the navigation action from the doctors screen to the filters screen, carrying
 * DoctorsFiltersInitialData under the key "input". The private constructor leaves the companion
 * factory as the only entry point, and callers hand its NavDirections to the NavController.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFiltersInitialData

public class TelemedDoctorsFragmentDirections private constructor() {
    public data class ActionDoctorsToFilters(
        public val input: DoctorsFiltersInitialData,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_doctors_to_filters

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi", "VisibleForTests")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DoctorsFiltersInitialData::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DoctorsFiltersInitialData::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(DoctorsFiltersInitialData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun actionDoctorsToFilters(input: DoctorsFiltersInitialData): NavDirections = ActionDoctorsToFilters(input)
    }
}
