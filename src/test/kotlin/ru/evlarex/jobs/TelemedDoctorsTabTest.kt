/*
 * Checks the telemed doctors list that TelemedDoctorsFragment shows in two cases. In the first it
 * is reached from MainActivity's home by a navigation action. In the second it is opened in
 * TelemedActivity for a speciality and recreated from saved state. Texts are read from Compose
 * semantics rather than from Android views: roots finds each Compose root under a view, all
 * flattens its node tree, and textsOf gathers every Text property. waitFor polls these reads while
 * advancing the main looper, so the asserts run only after the server's doctors have arrived. The
 * class runs on a 411 by 1400 dp screen.
 */
package ru.evlarex.jobs

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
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
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.home.HomeFragmentDirections
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsFragment
import ru.dorretro.core.ui.model.TelemedDoctorsType
import ru.dorretro.core.ui.model.TelemedInput
import support.sharedJvmComposeRule

/**
 * The telemed doctors destination of the main screen (telemedDoctors of main_graph.xml, TelemedDoctorsFragment),
 * opened from the home as its telemed doctors promo does (HomeFragmentDirections.actionHomeToTelemedDoctors):
 * under its title the list shows the doctors the server pages out for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class TelemedDoctorsTabTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun theDoctorsScreenListsTheServersTelemedDoctors() {
        backend.signIn("79990001701")
        val intent = MainActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Waiting for a current destination makes sure the host's graph is set before navigate is
        // called.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        waitFor { host.navController.currentDestination }
        host.navController.navigate(HomeFragmentDirections.actionHomeToTelemedDoctors())

        val screen = waitFor { host.childFragmentManager.primaryNavigationFragment as? TelemedDoctorsFragment }
        // The expected names come from the stub server's operator list, so they follow whatever
        // doctors it holds.
        val names = backend.server.telemed.operators.map { it.name }
        val list = waitFor { screen.view?.findViewById<View>(R.id.doctors_list)?.takeIf { it.isShown } }
        // Waits until every server doctor's name is among the list's texts. The list may show
        // other texts too, and the next assert filters those out.
        val shown = waitFor { textsOf(list).takeIf { it.containsAll(names) } }
        // Filtering and sorting also compare counts. For example, a doctor shown twice makes the
        // filtered list one longer than names and fails the assert.
        assertEquals(names.sorted(), shown.filter { it in names }.sorted())
        assertTrue(activity.getString(R.string.telemed_doctors_title) in textsOf(screen.requireView()))
        // The progress bar must be GONE. A missing view gives null, which also fails.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.progress_bar)?.visibility)
    }

    /** Opened for a speciality (TelemedInput.Doctors), the user's own filter choice outlives the process. */
    @Test(timeout = 120_000)
    fun aRemovedSpecialityStaysRemovedWhenTheProcessIsRecreated() {
        backend.signIn("79990001702")
        // Opening with this speciality list makes the list start filtered to a single doctor.
        val intent = TelemedActivity.createIntent(RuntimeEnvironment.getApplication(), TelemedInput.Doctors(TelemedDoctorsType.All, listOf(5)))
        val controller = Robolectric.buildActivity(TelemedActivity::class.java, intent).setup()
        val names = backend.server.telemed.operators.map { it.name }
        val list = doctorsList(controller.get())
        // Waits until the only server doctor the list shows is this one.
        waitFor { textsOf(list).filter { it in names }.takeIf { it == listOf("Орлова Мария Павловна") } }

        // the user removes the dermatologist's tag: every doctor is listed
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Дерматолог"))).onLast().performClick()
        // With the tag removed, waits for every server doctor to be listed.
        waitFor { textsOf(list).takeIf { it.containsAll(names) } }

        // the system ends the process in the background; the user comes back to the same list
        val saved = Bundle()
        // Takes the activity down as the system does before ending a backgrounded process: pause,
        // stop, save into the bundle, then destroy.
        controller.pause().stop().saveInstanceState(saved).destroy()
        // A new activity from the same intent, restored from the bundle. The intent still carries
        // the speciality, so the test passes only if the saved filter choice wins over it.
        val restored = Robolectric.buildActivity(TelemedActivity::class.java, intent).setup(saved)
        val list2 = doctorsList(restored.get())
        // Waits for any server doctor to show. The 20 further looper rounds (2 s of its clock)
        // then let the list settle before it is compared.
        waitFor { textsOf(list2).takeIf { names.any { name -> name in it } } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(names.sorted(), textsOf(list2).filter { it in names }.sorted())
        // filters_view is looked up from the root view, not from inside the list. The removed tag
        // must not be back among its texts.
        assertTrue("Дерматолог" !in textsOf(list2.rootView.findViewById<View>(R.id.filters_view)!!))
    }

    /**
     * Waits for the fragment to become the primary navigation fragment, then for its doctors_list
     * to be shown. Either wait throws after 30 s.
     */
    private fun doctorsList(activity: TelemedActivity): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val screen = waitFor { host.childFragmentManager.primaryNavigationFragment as? TelemedDoctorsFragment }
        return waitFor { screen.view?.findViewById<View>(R.id.doctors_list)?.takeIf { it.isShown } }
    }

    /**
     * A ViewRootForTest is a Compose root, and its unmerged semantics tree is taken. Texts merged
     * into a parent node therefore still appear as nodes of their own.
     */
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order walk: the node itself, then each child's subtree in order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The texts that the Compose content under [view] shows. */
    private fun textsOf(view: View): List<String> = roots(view).flatMap { all(it) }
        .flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } }

    /**
     * Polls for up to 30 s of wall time. Each round advances the main looper by 100 ms and then
     * checks value, returning the first non-null result or throwing "timed out".
     */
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
