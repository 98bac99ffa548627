/*
 * Shows one clinic on a MapKit map screen. The clinic arrives as a Parcelable intent extra set by
 * start and is handed through Koin to ClinicMapViewModel. Its coordinate list comes back through
 * LiveData, and each delivery clears a dedicated map-object collection before the markers are
 * drawn. The toolbar keeps only the back button and the clinic name. MapKit and the map view are
 * started and stopped in mirrored order with the activity's visible lifecycle.
 */
package ru.evlarex.dorretro.presentation.clinic.map

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import androidx.core.view.ViewGroupCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.runtime.image.ImageProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.databinding.ActivityClinicMapBinding
import ru.evlarex.dorretro.presentation.clinic.ClinicMapUtils
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.doOnApplyWindowInsets

class ClinicMapActivity : AppActivity() {
    internal lateinit var binding: ActivityClinicMapBinding
    /**
     * If the extra is missing, null is passed, so the toolbar title is null and an empty list is
     * emitted.
     */
    private val viewModel by viewModel<ClinicMapViewModel> {
        parametersOf(
            IntentCompat.getParcelableExtra(intent, KEY_CLINIC, Parcelable::class.java)
        )
    }
    /**
     * Built on first access without locking.
     */
    internal val mapUtils: ImageProvider by lazy(LazyThreadSafetyMode.NONE) {
        ClinicMapUtils.createMarkerImage(this@ClinicMapActivity, 6)
    }
    internal lateinit var mapObjects: MapObjectCollection

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Runs before inflation because the layout's map view needs MapKit initialized.
        MapKitFactory.initialize(
            this
        )
        binding = ActivityClinicMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Markers go into their own collection, so clearing it leaves other map objects alone.
        mapObjects = binding.mvClinicMap.mapWindow.map.mapObjects.addCollection()

        with(binding.toolbarShareFavorite) {
            imgBack.setOnClickListener {
                finish()
            }
            imgShare.visibility = View.GONE
            imgFavorite.visibility = View.GONE
            counterText.text = viewModel.clinic?.name
        }

        viewModel.clinicsCoords.observe(this) { points ->
            mapObjects.clear()
            // places the markers and moves the camera onto them
            ActionDispatcher(9, this)(points)
        }

        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
        // The top padding equals the status bar height, because edge-to-edge drawing puts the
        // toolbar under the status bar.
        binding.toolbarShareFavorite.root.doOnApplyWindowInsets { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        }
    }

    override fun onDestroy() {
        // Empties the map's root object collection before teardown.
        binding.mvClinicMap.mapWindow.map.mapObjects.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // MapKit starts before the map view, and onStop stops them in reverse order.
        MapKitFactory.getInstance().onStart()
        binding.mvClinicMap.onStart()
    }

    override fun onStop() {
        binding.mvClinicMap.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    companion object {
        private const val KEY_CLINIC = "KEY_CLINIC"

        fun start(context: Context, clinic: Clinic) {
            context.startActivity(Intent(context, ClinicMapActivity::class.java).apply {
                putExtra(
                    KEY_CLINIC, clinic
                )
            })
        }
    }
}
