/*
 * Supplies values lazily for the recommendations activity, with the index choosing which one.
 * Index 0 builds Koin parameters from the intent's input, and any other index returns the
 * activity's NavController.
 */
package ru.evlarex.dorretro.presentation.recommendation

import androidx.core.content.IntentCompat
import androidx.navigation.findNavController
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationsInput

class RecommendationsArgsProvider(private val activity: RecommendationsActivity, private val index: Int): Function0<Any?>{
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // If the intent has no "recommendations_input" parcelable, a Default input with
                // screen NONE is used, so the parameters are never built from null.
                return parametersOf(
                    IntentCompat.getParcelableExtra(
                        activity.intent,
                        "recommendations_input",
                        RecommendationsInput::class.java,
                    ) ?: RecommendationsInput.Default(RecommendationsActiveScreen.NONE),

                )
            }
            else -> {
                // This needs nav_host_fragment to be in the activity's view hierarchy, so calling
                // it before the content view is set throws.
                return activity.findNavController(R.id.nav_host_fragment)
            }
        }

    }
}
