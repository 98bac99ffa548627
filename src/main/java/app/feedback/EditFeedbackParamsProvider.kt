/*
 * Supplies values for the edit-feedback screen on demand. Index 0 turns the launching intent's
 * extras into Koin parameters, and any other index looks up the navigation controller of the nav
 * host fragment.
 */
package app.feedback

import android.os.Build
import androidx.navigation.findNavController
import java.io.Serializable
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.ClinicIntentExtras
import ru.dorretro.feature.feedback.edit.EditFeedbackActivity

/**
 * Index 0: Koin parameters built from the activity's intent extras.
 * Other indexes: the activity's navigation controller.
 */
internal class EditFeedbackParamsProvider(private val activity: EditFeedbackActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        val activity = this.activity
        return when (index) {
            0 -> {
                with(activity) {
                    // On API 33 and later the start flow is read through ClinicIntentExtras. Older
                    // versions read the serializable extra stored under "KEY_START_FLOW" directly.
                    val startFlow: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                        ClinicIntentExtras.getStartFlowExtra(intent)
                    } else {
                        intent.getSerializableExtra("KEY_START_FLOW")
                    }
                    // The parameters are positional: the response id (-1 when absent), then the
                    // start flow (NONE when missing), then the new text (null when absent).
                    parametersOf(
                        intent.getIntExtra(
                            "KEY_RESPONSE_ID",
                            -1,
                        ),
                        startFlow ?: StartFlow.NONE,
                        intent.getStringExtra(
                            "KEY_NEW_TEXT",
                        ),
                    )
                }
            }
            else -> {
                with(activity) {
                    findNavController(R.id.nav_host_fragment)
                }
            }
        }
    }
}
