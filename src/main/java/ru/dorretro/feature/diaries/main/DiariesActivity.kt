/*
 * Hosts the diaries flow as a Compose screen inside a Koin activity scope. onCreate reads the
 * DiariesInput extra from the launching intent, builds the diaries state from its start
 * destination and the navigator, and renders DiariesScreen. The companion builds that intent under
 * the same key that onCreate reads.
 */
package ru.dorretro.feature.diaries.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.content.IntentCompat
import androidx.core.view.ViewGroupCompat
import org.koin.android.ext.android.get
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.compose.ComposeContextWrapper
import org.koin.compose.LocalKoinScope
import org.koin.core.scope.Scope
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.activity.AppActivity

class DiariesActivity : AppActivity(), AndroidScopeComponent {

    /**
     * Scope bound to the activity lifecycle. It is also handed to Compose below, so composables
     * and this activity resolve from one scope.
     */
    override val scope: Scope by activityScope()

    /**
     * Resolved on the first read of value, which happens during composition, and then cached for
     * the activity's lifetime.
     */
    private val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DiariesActivityNavigator>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Throws IllegalStateException when the extra is absent, so the activity has to be
        // launched through createIntent or start.
        val input = checkNotNull(IntentCompat.getParcelableExtra(intent, INPUT, DiariesInput::class.java))

        setContent {
            NpTheme {
                // Makes Koin lookups inside the screen resolve against this activity's scope
                // rather than the global one.
                CompositionLocalProvider(LocalKoinScope provides ComposeContextWrapper(scope)) {
                    val state = rememberDiariesState(
                        activity = this,
                        startDestination = input.startDestination,
                        activityNavigator = navigatorLazy.value,
                    )

                    DiariesScreen(state)
                }
            }
        }

        // Makes window insets reach child views the same way across API levels, to match the
        // edge-to-edge setup above.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    companion object {

        /**
         * Shared by createIntent and onCreate; changing only one side makes the checkNotNull in
         * onCreate fail.
         */
        private const val INPUT = "input"

        fun createIntent(
            context: Context,
            input: DiariesInput,
        ): Intent {
            return Intent(context, DiariesActivity::class.java).putExtra(INPUT, input)
        }

        fun start(
            context: Context,
            input: DiariesInput,
        ) {
            context.startActivity(createIntent(context, input))
        }
    }
}
