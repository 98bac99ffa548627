/*
 * Shows one in-app message described by the InAppInput parcelable in the launching intent. A
 * concierge template or a bottom-sheet type is shown as a dialog fragment, and a fullscreen type
 * is drawn with Compose and slid in and out. A CLOSED result is set first, so leaving any other
 * way still reports a result. Closing goes through onInAppClosed, which waits for the exit slide,
 * replaces the result and finishes. The Koin activity scope is handed to the composables through
 * LocalKoinScope.
 */
package ru.dorretro.feature.inapp

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.lifecycleScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.ComposeContextWrapper
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.compose.LocalKoinScope
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.evlarex.domain.banners.model.InAppType
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppResult
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.feature.inapp.concierge.MessageFromConciergeBottomSheet
import ru.dorretro.feature.inapp.custom.InAppCustomFullScreen
import ru.dorretro.feature.inapp.fullscreen.InAppFullScreen
import ru.dorretro.feature.inapp.medium.MediumInAppBottomSheet

class InAppActivity : AppActivity(), AndroidScopeComponent, OnInAppCloseListener {

    /**
     * Tied to this activity's lifecycle. It is the scope given to the composables at the
     * fullscreen branch.
     */
    override val scope: Scope by activityScope()
    /**
     * Read on first use, which is the returnResult call in onCreate before super.onCreate. If the
     * extra is absent, the non-null cast throws.
     */
    private val input by lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableExtra(intent, EXTRA_SHOWCASE_ACTIVITY_PLACEMENT_INPUT, InAppInput::class.java) as InAppInput
    }

    /**
     * One duration drives both the Compose tweens (300 ms gives 300 as an Int) and the delay
     * before finish. Because of that, the activity ends only after the exit slide has had its full
     * time.
     */
    private val animationDuration = 300.milliseconds
    private val animationDurationMillis = animationDuration.inWholeMilliseconds.toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only on API 26 exactly is the orientation left unspecified. Every other level locks the
        // screen to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Return as closed at "backPressed"
        returnResult(InAppResultType.CLOSED)

        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The template is checked before the type, so a concierge template always gets the
        // concierge sheet, whatever its type.
        if (input.inApp.templateType == InAppTemplateType.MESSAGE_FROM_CONCIERGE) {
            val dialog = MessageFromConciergeBottomSheet().apply {
                arguments = bundleOf(
                    "key_in_app" to input.inApp,
                    "KEY_IN_APP_PARAMS" to input.params
                )
            }
            // After recreation the fragment manager may already hold the restored sheet. The tag
            // lookup keeps a second copy from being shown.
            if (supportFragmentManager.findFragmentByTag("MessageFromConciergeBottomSheet") == null) {
                dialog.show(supportFragmentManager, "MessageFromConciergeBottomSheet")
            }
        } else if (input.inApp.type == InAppType.BOTTOM_SHEET) {
            val dialog = MediumInAppBottomSheet().apply {
                arguments = bundleOf(
                    "key_in_app" to input.inApp,
                    "KEY_IN_APP_PARAMS" to input.params
                )
            }
            if (supportFragmentManager.findFragmentByTag("MediumInAppBottomSheet") == null) {
                dialog.show(supportFragmentManager, "MediumInAppBottomSheet")
            }
        } else if (input.inApp.type == InAppType.FULLSCREEN) {
            // Only the fullscreen type sets Compose content. Any other type attaches no UI, and
            // the preset CLOSED result stays.
            setContent {
                NpTheme(false) {
                    CompositionLocalProvider(LocalKoinScope provides ComposeContextWrapper(scope)) {
                        // This starts false and survives recreation. The effect below flips it to
                        // true after the first composition, so the content animates in instead of
                        // appearing at once.
                        var showUi by rememberSaveable { mutableStateOf(false) }

                        // The offset lambdas return the full height, so the content enters from
                        // below the screen and leaves downward.
                        AnimatedVisibility(
                            showUi,
                            enter = slideInVertically(tween(animationDurationMillis)) { it },
                            exit = slideOutVertically(tween(animationDurationMillis)) { it }
                        ) {
                            // Only the CUSTOM banner name uses the custom screen. Every other name
                            // falls back to the default fullscreen layout.
                            when (input.inApp.name) {
                                BannerName.CUSTOM -> {
                                    // Each onClose hides the UI first, which starts the exit
                                    // slide, then calls onInAppClosed. That call delays finishing
                                    // by the same duration.
                                    InAppCustomFullScreen(
                                        inApp = input.inApp,
                                        inAppNavigationParams = input.params,
                                        onClose = { result ->
                                            showUi = false
                                            onInAppClosed(result)
                                        }
                                    )
                                }

                                else -> {
                                    InAppFullScreen(
                                        inApp = input.inApp,
                                        inAppNavigationParams = input.params,
                                        onClose = { result ->
                                            showUi = false
                                            onInAppClosed(result)
                                        }
                                    )
                                }
                            }
                        }
                        // Keyed on Unit, so it runs once each time this composition enters. Its
                        // disposal result does nothing.
                        DisposableEffect(Unit) {
                            showUi = true
                            InAppActivitySetFullScreenContentInvokeLambdaLambdaInlinedOnDisposeClosure1x1x1x10x9x1()
                        }
                    }
                }
            }
        }

        // Installs the compat insets dispatch on the decor view, so children receive window insets
        // with the newer dispatch behaviour on older API levels.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    override fun onInAppClosed(result: InAppResultType) {
        // The coroutine runs in lifecycleScope. If the activity is destroyed within the 300 ms,
        // the result is not replaced, finish is not called, and the earlier CLOSED result remains.
        lifecycleScope.launch {
            delay(animationDuration)
            returnResult(result)
            finish()
        }
    }

    /**
     * Each call overwrites the previous result. The code is always RESULT_OK, and the real outcome
     * travels in the InAppResult together with the in-app it belongs to.
     */
    private fun returnResult(type: InAppResultType) {
        val resultWithActiveInApp = Intent()
            .putExtra(
                "in_app_result",
                InAppResult(input.inApp, type)
            )
        setResult(RESULT_OK, resultWithActiveInApp)
    }

    companion object {

        /**
         * The same key is written by createInAppIntent and read by the lazy input, so both must
         * stay equal.
         */
        private const val EXTRA_SHOWCASE_ACTIVITY_PLACEMENT_INPUT = "EXTRA_SHOWCASE_ACTIVITY_PLACEMENT_INPUT"

        /**
         * The in-app and its navigation params travel as one parcelable extra, read back once by
         * the activity.
         */
        fun createInAppIntent(context: Context, input: InAppInput): Intent =
            Intent(context, InAppActivity::class.java)
                .putExtra(EXTRA_SHOWCASE_ACTIVITY_PLACEMENT_INPUT, input)
    }
}
