package ru.dorretro.feature.subscription

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.activity.AppActivity

class SubscriptionBehaviorRulesActivity : AppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled here before super.onCreate, the reverse of the order in
        // SubscriptionActivity.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            NpTheme(false) {

                // System back is intercepted; the screen is closed through its button.
                BackHandler(onBack = {})

                SubscriptionBehaviorRulesScreen(
                    onClose = ::onOkClick,
                )
            }
        }

        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    /**
     * Closing the rules screen finishes the activity, since system back is ignored.
     */
    private fun onOkClick() {
        finish()
    }

    companion object
}
