package ru.evlarex.jobs

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentFavoritesBinding
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.favorites.FavoritesActivity
import ru.evlarex.dorretro.presentation.favorites.FavoritesFragment
import support.sharedJvmComposeRule

/**
 * The favourites (FavoritesActivity as the deep link route opens it): the hearts of a doctor's card and a
 * clinic's card turn on and the favourites list both; the clinic's heart there removes it, from the list at
 * once and on the server once the undo countdown ends. The clinic card's phone row dials the clinic.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteClinicsTabTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    @Config(qualifiers = "w411dp-h1400dp")
    fun heartsAddADoctorAndAClinicThatAreListedAndTheClinicRemoved() {
        val userId = backend.signIn("79990001931")
        val store = backend.server.store
        val clinic = store.clinics.first()
        val doctor = store.doctors.first()
        val user = synchronized(store.lock) { store.users.getValue(userId) }
        val app = RuntimeEnvironment.getApplication()

        // the doctor's card and the clinic's card: each heart tapped turns on
        val doctorCard = Robolectric.buildActivity(DoctorActivity::class.java, DoctorActivity.createIntent(app, doctorId = doctor.id)).setup()
        val doctorHeart = waitFor { doctorCard.get().binding.toolbarShareFavorite.favoriteImage.takeIf { it.isShown } }
        doctorHeart.performClick()
        waitFor { doctorHeart.isSelected.takeIf { it } }
        val clinicCard = Robolectric.buildActivity(ClinicActivity::class.java, ClinicActivity.createIntent(app, clinicId = clinic.id)).setup()
        val binding = clinicCard.get().binding
        waitFor { binding.layoutContent.isShown.takeIf { it } }
        binding.toolbarShareFavorite.favoriteImage.performClick()
        waitFor { (shadowOf(binding.titleLayout.imgFavorite.drawable).createdFromResId == R.drawable.ic_favorites_full).takeIf { it } }
        listOf(doctorCard, clinicCard).forEach { it.pause().stop().destroy() }

        // the favourites list the doctor and the clinic
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java, FavoritesActivity.createIntent(app)).setup().get()
        val favorites = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<FavoritesFragment>().singleOrNull()?.view }
        waitFor { compose.onAllNodesWithText(doctor.name).fetchSemanticsNodes().firstOrNull() }
        FragmentFavoritesBinding.bind(favorites).tabLayout.getTabAt(1)!!.select()
        waitFor { compose.onAllNodesWithText(clinic.name).fetchSemanticsNodes().firstOrNull() }

        // the clinic card's phone row dials the clinic
        compose.onNodeWithText("+7 (495) 123 45 67").assertIsDisplayed().performClick()
        val dial = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+${clinic.phone}", dial.data.toString())

        // the card's heart: the 32 dp clickable box on its photo, with no text of its own
        val heart = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().single { node ->
            val side = with(node.layoutInfo.density) { 32.dp.roundToPx() }
            node.size.width == side && node.size.height == side && SemanticsProperties.Text !in node.config
        }
        compose.onNode(SemanticsMatcher("heart") { it.id == heart.id }).performClick()

        waitFor { compose.onAllNodesWithText(clinic.name).fetchSemanticsNodes().isEmpty().takeIf { it } }
        waitFor { synchronized(store.lock) { (clinic.id !in user.favoriteClinics).takeIf { it } } }
    }

    @Test(timeout = 120_000)
    @Config(qualifiers = "w411dp-h1400dp")
    fun withNoFavouriteClinicsTheEmptyNoticeIsCentred() {
        backend.signIn("79990001932")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java, FavoritesActivity.createIntent(app)).setup().get()
        val favorites = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<FavoritesFragment>().singleOrNull()?.view }
        FragmentFavoritesBinding.bind(favorites).tabLayout.getTabAt(1)!!.select()

        // the clinics tab's empty notice stands in the middle of the list, not at its top
        val notice = waitFor { compose.onAllNodesWithText(app.getString(R.string.favorite_clinics_nothing_found)).fetchSemanticsNodes().firstOrNull() }
        val screen = activity.window.decorView.height
        assertTrue("notice at ${notice.boundsInWindow.top} of $screen", notice.boundsInWindow.top > screen / 3)
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }
}
