/*
 * Produces one of four values for the main activity, chosen by the id fixed at construction: the
 * navigation controller, a thanks message shown after calling cancelHideResponseOffer, Koin
 * parameters holding a MainInput read from the launch intent, or a theme style sized to the screen
 * width. Callers receive Any, so each must cast to the type its id yields.
 */
package ru.evlarex.dorretro.presentation.main

import android.os.Build
import androidx.core.content.IntentCompat
import androidx.navigation.findNavController
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.telemed.model.ScrollTo
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.showMessage
import ru.dorretro.core.ui.model.DeepLinkData
import ru.dorretro.core.ui.utils.DimensUtils

internal class MainInputFactory(private val activity: MainActivity, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        // Id 0 returns a NavController, 1 returns Unit, 2 returns a Koin ParametersHolder and any
        // other id returns an Int style resource.
        when (id) {
            0 -> {
                // view id of the navigation host
                return activity.findNavController(R.id.main_nav_host_fragment)
            }
            1 -> {
                val viewModel = activity.vm
                // The view model holds no offer or job of its own: the hide timer is cancelled
                // through its action, then the message is shown above the bottom navigation.
                viewModel.cancelHideResponseOffer()
                activity.showMessage(activity.binding.navigationView, R.string.feedback_thanks)
                // Unit is returned only to satisfy the Any result; this branch runs for its side
                // effects.
                return Unit
            }
            2 -> {
                val intent = activity.intent
                // From API 33 the typed getSerializableExtra overload is used; below it, the
                // untyped call plus a safe cast, so an extra of the wrong type becomes null
                // instead of throwing.
                val sdkInt = Build.VERSION.SDK_INT
                val tabPositionFromIntent =
                    if (sdkInt >= 33) {
                        intent.getSerializableExtra("KEY_TAB_POSITION", MainTabType::class.java)
                    } else {
                        intent.getSerializableExtra("KEY_TAB_POSITION") as? MainTabType
                    }
                // A missing tab extra falls back to DEFAULT.
                val type = tabPositionFromIntent ?: MainTabType.DEFAULT
                val parcelableData =
                    IntentCompat.getParcelableExtra(intent, "KEY_PUSH_DATA", SendPushStatusData::class.java)
                val booleanExtra = intent.getBooleanExtra("KEY_FROM_WIDGET", false)
                val parcelableData2 =
                    IntentCompat.getParcelableExtra(intent, "KEY_DEEPLINK_DATA", DeepLinkData::class.java)
                val landingPage =
                    if (sdkInt >= 33) {
                        intent.getSerializableExtra("KEY_LANDING_PAGE", LandingPage::class.java)
                    } else {
                        intent.getSerializableExtra("KEY_LANDING_PAGE") as? LandingPage
                    }
                val parcelableData3 =
                    IntentCompat.getParcelableExtra(intent, "KEY_PROMOCODE_ARG", PromocodeArg::class.java)
                val scrollTo =
                    if (sdkInt >= 33) {
                        intent.getSerializableExtra("KEY_SCROLL_TO", ScrollTo::class.java)
                    } else {
                        intent.getSerializableExtra("KEY_SCROLL_TO") as? ScrollTo
                    }
                // KEY_GET_IN_APP defaults to true when absent, unlike KEY_FROM_WIDGET, which
                // defaults to false.
                val booleanExtra2 = intent.getBooleanExtra("KEY_GET_IN_APP", true)
                val startFlow =
                    (if (sdkInt >= 33) {
                        intent.getSerializableExtra("KEY_START_FLOW", StartFlow::class.java)
                    } else {
                        intent.getSerializableExtra("KEY_START_FLOW") as? StartFlow
                    }) ?: StartFlow.NONE
                val stringExtra = intent.getStringExtra("KEY_START_FLOW_ANALYTIC_NAME")
                // Arguments are positional, so their order must match the MainInput constructor;
                // absent extras pass through as null, apart from the tab, the start flow and the
                // two flags, which get defaults.
                return parametersOf(
                    MainInput(
                        type,
                        parcelableData,
                        booleanExtra,
                        parcelableData2,
                        landingPage,
                        parcelableData3,
                        scrollTo,
                        booleanExtra2,
                        startFlow,
                        stringExtra
                    )
                )
            }

            else -> {
                var i : Int

                // screen width in dp
                val screenWidth =
                    DimensUtils.getScreenWidth(activity) /
                        (activity.resources.displayMetrics.densityDpi.toFloat() / 160)
                // Width in dp is pixels divided by densityDpi/160: 1080 at 420 dpi gives about
                // 411, so Size_M; at 480 dpi it gives 360, so XS. Exactly 400 takes S and exactly
                // 370 takes XS.
                i =
                    if (screenWidth > 400.0f) {
                        R.style.Theme_Dorretro_Light_Size_M
                    } else if (screenWidth > 370.0f) {
                        R.style.Theme_Dorretro_Light_Size_S
                    } else {
                        R.style.Theme_Dorretro_Light_Size_XS
                    }
                return i
            }
        }
    }
}
