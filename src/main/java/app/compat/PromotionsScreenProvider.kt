/*
 * Supplies one of two values for the promotions activity, chosen by kind: the navigation
 * controller of the activity's nav_host_fragment, or a Koin parameter holder wrapping
 * PromotionsParams read from the launching intent. Nothing is cached, so each invoke reads the
 * activity and its intent again.
 */
package app.compat

import android.os.Build
import androidx.core.content.IntentCompat
import androidx.navigation.findNavController
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity
import ru.evlarex.dorretro.presentation.promotions.PromotionsParams
import ru.dorretro.core.ui.extensions.getIntExtraOrNull

/**
 * kind 0 selects the navigation controller; every other value, negatives included, selects the
 * parameter branch.
 */
class PromotionsScreenProvider(val activity: PromotionsActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                with(PromotionsActivity.Companion) {
                    // The lookup uses the nav_host_fragment id from the app's R class, so the
                    // activity's layout must already hold that host when this runs.
                    return activity.findNavController(ru.evlarex.dorretro.R.id.nav_host_fragment)
                }
            }

            else -> {
                with(PromotionsActivity.Companion) {
                    val initialSelectionId = activity.getIntExtraOrNull("KEY_INITIAL_SELECTION_ID")
                    val initialServiceId = activity.getIntExtraOrNull("KEY_INITIAL_SERVICE_ID")
                    val initialServiceName = activity.intent.getStringExtra("KEY_INITIAL_SERVICE_NAME")
                    val initialSpecialityId = activity.getIntExtraOrNull("KEY_INITIAL_SPECIALITY_ID")
                    // From API 33 (TIRAMISU) the value comes from CompatHelper and is cast with
                    // as, which throws on a non-null value that is not an AgeType; older versions
                    // use as?, so a missing or mismatched extra becomes null.
                    val agetype: AgeType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        CompatHelper.getInitialAgeType(activity.intent) as AgeType?
                    } else {
                        activity.intent.getSerializableExtra("KEY_INITIAL_AGE_TYPE") as? AgeType
                    }
                    // An intent without KEY_INITIAL_SCREEN falls back to "initial_promotions".
                    val initialScreen =
                        activity.intent.getStringExtra("KEY_INITIAL_SCREEN") ?: "initial_promotions"
                    val placeFilters: PlaceFilters? = IntentCompat.getParcelableExtra(
                        activity.intent,
                        "KEY_PLACE_FILTERS",
                        PlaceFilters::class.java,
                    )
                    // The seven values are passed by position, so their order must match the
                    // PromotionsParams constructor.
                    return parametersOf(
                        PromotionsParams(
                            initialSelectionId,
                            initialServiceId,
                            initialServiceName,
                            initialSpecialityId,
                            agetype,
                            initialScreen,
                            placeFilters,
                        ),
                    )
                }
            }
        }
    }
}
