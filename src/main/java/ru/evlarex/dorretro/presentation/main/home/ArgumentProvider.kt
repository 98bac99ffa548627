package ru.evlarex.dorretro.presentation.main.home

import androidx.core.os.BundleCompat

import org.koin.core.parameter.parametersOf

import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

/**
 * Supplies the arguments of a bottom sheet: Koin parameters with the phone for the phone sheet,
 * the doctor model for the telemed subscription sheet.
 */
class ArgumentProvider(
    val fragment: NpBottomSheetDialogFragment,
    val screenId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (screenId) {
            0 -> {
                // Screen 0 casts to the phone sheet; any other id is treated as the telemed sheet,
                // so a wrong id fails with a ClassCastException.
                val arguments = (fragment as ActualizeMobilePhoneBottomSheet).arguments
                // A missing arguments bundle or key gives a null phone inside the parameters
                // rather than failing here.
                return parametersOf(arguments?.getString("KEY_PHONE"))
            }
            else -> {
                // requireArguments throws if the telemed sheet was created without arguments.
                val bundle = (fragment as TelemedSubscriptionDoctorBottomSheet).requireArguments()
                val doctor = BundleCompat.getParcelable(bundle, "KEY_DOCTOR", PromoblockSubscriptionDoctorUiModel::class.java)
                // The doctor is read from KEY_DOCTOR first, then from the generated args class
                // over the same bundle.
                return doctor ?: TelemedSubscriptionDoctorBottomSheetArgs.fromBundle(bundle).doctor
            }
        }
    }
}
