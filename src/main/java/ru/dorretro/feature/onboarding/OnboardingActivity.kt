/*
 * Hosts the onboarding flow in a single activity that has its own Koin scope. On creation it
 * restores the repository's state from the saved state registry and hands the repository to the
 * view model. It then seeds the view model's image flow with the onboarding image URLs, and a
 * collector on lifecycleScope preloads them through Coil's singleton loader. The Compose content
 * crossfades between the onboarding navigation host and the organic one, depending on whether the
 * input carries an onboarding.
 */
package ru.dorretro.feature.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.Crossfade
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController

import coil3.SingletonImageLoader
import coil3.request.ImageRequest

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.KoinContext
import org.koin.compose.scope.KoinScope
import org.koin.core.scope.Scope

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.model.OnboardingInput

class OnboardingActivity : AppCompatActivity(), StandardOnboardingContract, AndroidScopeComponent {

    companion object {
        const val INITIAL_STATE = 0

        /** The view model reads [input] from its saved state under "input", the intent's extras. */
        fun newIntent(context: Context, input: OnboardingInput): Intent =
            Intent(context, OnboardingActivity::class.java).putExtra("input", input)
    }

    /**
     * Koin scope bound to this activity. The Compose tree reuses it through KoinScope, so
     * injections there resolve against the same scope.
     */
    override val scope: Scope by activityScope()

    private val onboardingViewModel by viewModel<OnboardingViewModel>()
    private val onboardingRepository by inject<OnboardingRepository>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, including recreation. Reading the view model's input here is
        // also what first creates the lazily delegated view model.
        onboardingRepository.restoreState(onboardingViewModel.input, savedStateRegistry)
        onboardingViewModel.repository = onboardingRepository

        val state = onboardingViewModel.input.onboarding
        // tryEmit does not suspend, and collection only starts below. Whether this list reaches
        // the preloader depends on the flow's buffer or replay. A null onboarding emits an empty
        // list, so nothing is preloaded.
        onboardingViewModel.onboardingFlow.tryEmit(state?.imageUrls ?: emptyList())

        enableEdgeToEdge()
        // Preload every onboarding image into the image loader cache
        onboardingViewModel.onboardingFlow.onEach { images ->
            val imageLoader = SingletonImageLoader.get(this)
            images.forEach {
                val request = ImageRequest.Builder(this)
                    .data(it)
                    .build()
                // execute suspends for each request, so the images of one emission load one after
                // another.
                imageLoader.execute(request)
            }
        }.launchIn(lifecycleScope)

        setContent {
            KoinContext {
                KoinScope(scopeDefinition = { scope }) {
                    NpTheme {
                        val onboardingNavController = rememberNavController()
                        val organicNavController = rememberNavController()

                        // Crossfade keys on the input object. Both nav controllers are remembered
                        // outside it, so each keeps its back stack when the shown host switches.
                        Crossfade(targetState = onboardingViewModel.input, label = "OnboardingActivity Crossfade") {
                            if (it.onboarding != null) {
                                OnboardingNavHost(navController = onboardingNavController)
                            } else {
                                OrganicNavHost(navHostController = organicNavController)
                            }
                        }
                    }
                }
            }
        }
        // Makes window insets reach sibling views on older API levels the same way they do on
        // newer ones, which goes with enableEdgeToEdge above.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }
}
