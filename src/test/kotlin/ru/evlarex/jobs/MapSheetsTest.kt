package ru.evlarex.jobs

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.PlacemarkMapObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.map.model.ClinicOnMap
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemMapClinicBottomSheetCardBinding
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.search.details.maps.SearchMapFragment
import ru.evlarex.dorretro.presentation.search.details.wherefilter.WhereFilterActivity
import ru.evlarex.dorretro.presentation.search.details.wherefilter.WhereFilterType
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.model.ContentState

/**
 * The search map. The results screen's place filter opens WhereFilterActivity (WhereFilterContract,
 * StartDest.SEARCH); its map tab holds SearchMapFragment, whose markers come from the stub's map routes. A tapped
 * marker opens the clinics or doctors sheet, whose card clicks reach the map page (the sheets' host).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MapSheetsTest {

    private val backend = JobBackend()

    @Before
    fun signIn() { backend.signIn("79990000016") }

    @After
    fun close() { backend.close(); stopKoin() }

    @Test(timeout = 120_000)
    fun aClinicMarkerOpensItsSheetWhoseCardOpensTheClinic() {
        val (activity, map) = openMap(SourceType.CLINICS)
        val marker = placemarks(map).first { (it.userData as ClinicOnMap).id == 2 }
        val card = tapAndTakeCard(map, marker)
        // the card reads the clinic's reviews and ratings (the stand-in's one review of clinic 2, its 20 ratings)
        val header = ItemMapClinicBottomSheetCardBinding.bind(card).header
        val counts = header.textResponseCount.text.toString()
        assertTrue(counts, Regex("1 отзыв · 20 оцен.+").matches(counts))
        assertTrue(displayed(header.textResponseCount) && displayed(header.textName))
        card.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ClinicActivity::class.java.name, opened.component?.className)
        assertEquals(2, opened.getSerializableExtra("KEY_CLINIC_ID"))
    }

    @Test(timeout = 120_000)
    fun aDoctorMarkerOpensItsSheetWhoseCardOpensTheDoctor() {
        val (activity, map) = openMap(SourceType.DOCTORS)
        val marker = placemarks(map).first()
        val doctorId = (marker.userData as DoctorOnMap).doctor!!.doctorId!!
        val card = tapAndTakeCard(map, marker)
        // the card's "Подробнее" opens the doctor
        val details = activity.getString(R.string.cmn_details)
        views(card).filterIsInstance<android.widget.Button>().single { it.text.toString() == details && displayed(it) }.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DoctorActivity::class.java.name, opened.component?.className)
        assertEquals(doctorId, opened.getSerializableExtra("key.doctor.id"))
    }

    /** Opens the place filter as the results screen does and selects its map tab; gives the map once it has markers. */
    private fun openMap(sourceType: SourceType): Pair<WhereFilterActivity, SearchMapFragment> {
        val params = SearchParams(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        val section = if (sourceType == SourceType.CLINICS) SearchSectionType.CLINIC else SearchSectionType.DOCTOR
        val result = SearchResult("Поиск", "", params, "", emptyList(), sourceType, section)
        val intent = backend.koin.get<WhereFilterContract>().createIntent(
            RuntimeEnvironment.getApplication(),
            WhereFilterContract.Params(WhereFilterContract.StartDest.SEARCH, searchRequestInfo = result.toSearchRequestInfo()),
        )
        val activity = Robolectric.buildActivity(WhereFilterActivity::class.java, intent).setup().get()
        // the location rationale asks first; the user declines it and the places load without location
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { activity.viewModel.contentState.value == ContentState.CONTENT }
        activity.binding.tabLayout.getTabAt(WhereFilterType.MAP.ordinal)!!.select()
        idleUntil { activity.supportFragmentManager.fragments.any { it is SearchMapFragment && it.view != null } }
        val map = activity.supportFragmentManager.fragments.first { it is SearchMapFragment } as SearchMapFragment
        // the app knows no city coordinates (StaticInfoDataSourceImpl), so the user moves the map to the clinics
        map.binding!!.mapView.mapWindow.map.move(CameraPosition(Point(55.765, 37.61), 13f, 0f, 0f))
        idleUntil { placemarks(map).isNotEmpty() }
        return activity to map
    }

    private fun placemarks(map: SearchMapFragment): List<PlacemarkMapObject> =
        map.clusterizedPlacemarkCollection.objects.filterIsInstance<PlacemarkMapObject>()

    /** Taps the marker as a touch on the map would; gives the first card of the sheet it opens. */
    private fun tapAndTakeCard(map: SearchMapFragment, marker: PlacemarkMapObject): android.view.View {
        assertTrue(marker.tap(marker.geometry))
        fun card() = map.childFragmentManager.findFragmentById(R.id.bottom_sheet_container)?.view
            ?.findViewById<RecyclerView>(R.id.recycler)?.findViewHolderForAdapterPosition(0)?.itemView
        idleUntil { card() != null }
        // the sheet stands open over the map (the marker's focus move does not close it); the user pulls it up
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, map.bottomSheetBehavior().state)
        map.bottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
        idleUntil { card()?.let(::displayed) == true }
        return card()!!
    }

    private fun views(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun displayed(view: android.view.View): Boolean = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("condition not met", condition())
    }
}
