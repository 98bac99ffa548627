/*
 * Opens the Dorretro Plus screen by adding a DorretroPlusFragment to the content view. It also
 * serves as that screen's DorretroPlusListener, handing over the launch arguments. The companion
 * start() puts each argument into the Intent under a key from DorretroPlusConstants. The listener
 * getters read values back from the view model's savedStateHandle under those same keys. Every
 * getter goes through the lazily created view model.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.telemed.model.ScrollTo
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusConstants.Companion.DEEP_LINK_DATA
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusConstants.Companion.KEY_PROMOCODE
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusConstants.Companion.KEY_START_DESTINATION
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusConstants.Companion.KEY_START_FLOW
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusConstants.Companion.START_FLOW_ANALYTIC_NAME
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.listener.CommonPushListener
import ru.dorretro.core.ui.model.DeepLinkData

@Suppress("NoNameShadowing")
class DorretroPlusActivity :
    AppActivity(),
    CommonPushListener,
    DorretroPlusListener {

    /**
     * NONE skips locking, so the first getter or other access creates the view model without
     * synchronisation; this expects all access to come from the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<DorretroPlusMainViewModel>()
    }

    override val deepLinkData: DeepLinkData?
        get() = viewModel.savedStateHandle.get(DEEP_LINK_DATA)

    /**
     * Always true, so isAutoStartEnabled is true for every launch, including ones made through
     * start().
     */
    val autoStart: Boolean
        get() = true

    /**
     * A missing key gives StartFlow.NONE, the same value start() uses by default, so an absent
     * extra and a default launch read alike.
     */
    override val startFlow: StartFlow
        get() = viewModel.savedStateHandle.get<StartFlow>(KEY_START_FLOW) ?: StartFlow.NONE

    override val sourceName: String?
        get() = viewModel.savedStateHandle.get<String>(START_FLOW_ANALYTIC_NAME)

    /** The hub opened on its own starts its in-app like a pushed one (autoStart). */
    override val isAutoStartEnabled: Boolean
        get() = autoStart

    /**
     * Always null, so this screen never asks the fragment to scroll to a section.
     */
    override val scrollTo: ScrollTo?
        get() = null

    /**
     * Falls back to DEFAULT when the key is absent, which matches start()'s default argument.
     */
    override val startDestination: DorretroPlusStartDestination
        get() = viewModel.savedStateHandle.get<DorretroPlusStartDestination>(KEY_START_DESTINATION) ?: DorretroPlusStartDestination.DEFAULT

    override val promocodeArg: PromocodeArg?
        get() = viewModel.savedStateHandle.get(KEY_PROMOCODE)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Runs only on the first creation. After recreation the fragment manager restores the
        // fragment it already holds, so adding another here would stack a second copy over it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, DorretroPlusFragment())
                .commit()
        }

        // Dispatches window insets from the decor view with the newer platform's behaviour on
        // older API levels, which edge-to-edge layout relies on.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    override fun onClose() {
        throw NullPointerException("Parameter specified as non-null is null: parameter storyItems")
    }

    companion object {
        fun start(
            context: Context,
            promocodeArg: PromocodeArg? = null,
            startFlow: StartFlow = StartFlow.NONE,
            startDestination: DorretroPlusStartDestination = DorretroPlusStartDestination.DEFAULT,
            sourceName: String? = null,
        ) {
            // DEEP_LINK_DATA is always written as null here, so deepLinkData reads null for any
            // launch made through start().
            context.startActivity(
                Intent(context, DorretroPlusActivity::class.java)
                    .putExtra(DEEP_LINK_DATA, null as Parcelable?)
                    .putExtra(KEY_PROMOCODE, promocodeArg)
                    .putExtra(KEY_START_FLOW, startFlow)
                    .putExtra(KEY_START_DESTINATION, startDestination)
                    .putExtra(START_FLOW_ANALYTIC_NAME, sourceName),
            )
        }
    }
}
