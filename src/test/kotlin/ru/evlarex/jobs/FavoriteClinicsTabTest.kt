package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import java.time.Duration
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.dorretro.databinding.FragmentFavoritesBinding
import ru.evlarex.dorretro.presentation.favorites.FavoritesActivity
import ru.evlarex.dorretro.presentation.favorites.FavoritesFragment
import support.sharedJvmComposeRule

/**
 * The clinics tab of the favourites (FavoritesActivity as the deep link route opens it): the user's
 * favourite clinic is listed; its heart removes it, from the list at once and on the server once the undo
 * countdown ends.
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

    @Test(timeout = 90_000)
    fun aFavouriteClinicIsListedAndRemoved() {
        val userId = backend.signIn("79990001931")
        val store = backend.server.store
        val clinic = store.clinics.first()
        val user = synchronized(store.lock) { store.users.getValue(userId).also { it.favoriteClinics += clinic.id } }

        val activity = Robolectric.buildActivity(FavoritesActivity::class.java, FavoritesActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val favorites = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<FavoritesFragment>().singleOrNull()?.view }
        FragmentFavoritesBinding.bind(favorites).tabLayout.getTabAt(1)!!.select()
        waitFor { compose.onAllNodesWithText(clinic.name).fetchSemanticsNodes().firstOrNull() }

        // the card's heart: the 32 dp clickable box on its photo, with no text of its own
        val heart = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().single { node ->
            val side = with(node.layoutInfo.density) { 32.dp.roundToPx() }
            node.size.width == side && node.size.height == side && SemanticsProperties.Text !in node.config
        }
        compose.onNode(SemanticsMatcher("heart") { it.id == heart.id }).performClick()

        waitFor { compose.onAllNodesWithText(clinic.name).fetchSemanticsNodes().isEmpty().takeIf { it } }
        waitFor { synchronized(store.lock) { (clinic.id !in user.favoriteClinics).takeIf { it } } }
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
