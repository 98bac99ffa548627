/*
 * Describes the two navigation actions that leave the home screen, each pairing an action id with
 * an argument Bundle. The telemed doctors action takes no caller input and builds its arguments
 * from a fixed input. The subscription doctor action carries one doctor model, which is written
 * into the Bundle only when arguments is read. Callers get both actions through the companion's
 * factories, since the outer class cannot be instantiated.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsFragmentArgs
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsInput
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel
import ru.dorretro.core.ui.model.TelemedDoctorsType

public class HomeFragmentDirections private constructor() {
    public data class ActionHomeToTelemedSubscriptionDoctorBottomSheet(
        public val doctor: PromoblockSubscriptionDoctorUiModel,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_home_to_telemedSubscriptionDoctorBottomSheet

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The model's class is tested at runtime: Parcelable wins if the model implements
                // both interfaces, Serializable is the fallback, and the doctor is stored under
                // the key doctor either way.
                if (Parcelable::class.java.isAssignableFrom(PromoblockSubscriptionDoctorUiModel::class.java)) {
                    result.putParcelable("doctor", this.doctor as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PromoblockSubscriptionDoctorUiModel::class.java)) {
                    result.putSerializable("doctor", this.doctor as Serializable)
                } else {
                    // Reached only if the model implements neither interface, so the error
                    // surfaces when the Bundle is requested, not when the action is created.
                    throw UnsupportedOperationException(PromoblockSubscriptionDoctorUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /** The doctors screen's required input: all telemed doctors, no speciality chosen. */
        public fun actionHomeToTelemedDoctors(): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_home_to_telemedDoctors
            override val arguments: Bundle =
                TelemedDoctorsFragmentArgs(TelemedDoctorsInput(TelemedDoctorsType.All, emptyList())).toBundle()
        }

        public fun actionHomeToTelemedSubscriptionDoctorBottomSheet(doctor: PromoblockSubscriptionDoctorUiModel):
                NavDirections = ActionHomeToTelemedSubscriptionDoctorBottomSheet(doctor)
    }
}
