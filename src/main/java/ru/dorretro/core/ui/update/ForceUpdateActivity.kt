/*
 * Hosts a screen that runs the in-app update flow with the IMMEDIATE update type and offers a
 * button that hands the activity to PlatformStoreManager. In onCreate it inflates the binding,
 * wires that button, installs compat inset dispatch so the button's padding follows the top and
 * bottom insets, and then calls completeUpdate on AppUpdate. Each resume launches the update flow
 * again. Both collaborators are resolved from the Koin scope on first use, and the companion
 * builds and starts the launching intent.
 */
package ru.dorretro.core.ui.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewGroupCompat
import androidx.core.view.updatePadding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import ru.dorretro.appupdate.AppUpdate
import ru.dorretro.appupdate.AppUpdateType
import ru.dorretro.core.ui.databinding.ActivityForceUpdateBinding
import ru.dorretro.core.ui.extensions.setInsetsListener
import ru.dorretro.core.ui.utils.PlatformStoreManager

class ForceUpdateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityForceUpdateBinding

    /**
     * Resolved lazily so Koin is not touched before onCreate; the AppUpdate factory reads the
     * update type from the parameters: a mandatory update is immediate.
     */
    private val appUpdateLazy = lazy {
        getKoinScope().get<AppUpdate> { parametersOf(AppUpdateType.IMMEDIATE) }
    }
    @JvmField internal val platformStoreManagerLazy = lazy { getKoinScope().get<PlatformStoreManager>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding
        binding.openStoreBtn.setOnClickListener {
            platformStoreManagerLazy.value.init(this)
        }
        // Installed on the decor view before the button's inset listener is attached, so that
        // inset dispatch reaches child listeners the same way on every API level.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
        this.binding.openStoreBtn.setInsetsListener { view, insets ->
            view.updatePadding(top = insets.top, bottom = insets.bottom)
        }
        appUpdateLazy.value.completeUpdate(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen from the store or from the
        // update UI starts the flow again.
        appUpdateLazy.value.launchUpdateFlow(this@ForceUpdateActivity)
    }

    companion object {

        fun createIntent(context: Context): Intent = Intent(context, ForceUpdateActivity::class.java)

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
