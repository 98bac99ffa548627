/*
 * Bundles several activity actions into one function object whose index picks the branch: 0 asks
 * for the camera permission, 1, 2 and 4 finish the activity, 3 resets the flow state and then
 * restarts the attach flow, 5 returns the navigation controller, and any other index builds Koin
 * parameters from the intent's input flow extra.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import androidx.core.content.IntentCompat
import androidx.navigation.findNavController
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.R

/** Actions of [AppointmentAttachActivity], selected by [index]. */
internal class AttachActivityAction(
    val activity: AppointmentAttachActivity,
    val index: Int,
) : () -> Any {
    /**
     * Side-effect branches return Unit so that every branch fits the Any return type.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                activity.cameraPermission.launch("android.permission.CAMERA")
                Unit
            }
            1 -> {
                activity.finish()
                Unit
            }
            2 -> {
                activity.finish()
                Unit
            }
            3 -> {
                activity.viewModel.flowState.reset()
                activity.startAttachFlow()
                Unit
            }
            4 -> {
                activity.finish()
                Unit
            }
            5 -> activity.findNavController(R.id.nav_host_fragment)
            else -> parametersOf(
                IntentCompat.getParcelableExtra(
                    activity.intent,
                    "key_attach_input_flow",
                    AttachInputFlow::class.java
                )
            )
        }
    }
}
