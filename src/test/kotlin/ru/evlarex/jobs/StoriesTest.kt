package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.home.stories.StoriesActivity
import ru.evlarex.dorretro.presentation.studies.StudiesActivity
import support.sharedJvmComposeRule

/**
 * The stories viewer: a study clicked in the studies list (as the profile's "questions about the service" opens it)
 * opens StoriesActivity on that study, which shows its first frame once the frame's image, served by the stand-in,
 * has loaded (the spinner that stands while it loads is gone).
 */
@RunWith(RobolectricTestRunner::class)
// the frame's image is decoded by the program's image loader through ImageDecoder, which needs the native graphics
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoriesTest {
    // the rule's environment holds the spinner's infinite animation, which otherwise keeps the main looper busy
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aStudyClickedShowsItsFirstFrame() {
        backend.signIn("79990001951")
        StudiesActivity.start(app)
        val list = open(shadowOf(app).nextStartedActivity).findViewById<RecyclerView>(R.id.recyclerStudies)!!
        waitFor { list.childCount > 0 }
        list.getChildAt(0).performClick()

        val stories = open(shadowOf(app).nextStartedActivity)
        assertEquals(StoriesActivity::class.java, stories.javaClass)
        // the study's first frame, its image loaded: no spinner left
        waitFor {
            val nodes = nodesOf(stories.window.decorView)
            nodes.any { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == "Запишитесь к врачу" } } &&
                nodes.none { it.config.getOrElseNullable(SemanticsProperties.ProgressBarRangeInfo) { null } == ProgressBarRangeInfo.Indeterminate }
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The Compose nodes shown under [view]. */
    private fun nodesOf(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodesOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            Thread.sleep(10)
        }
    }
}
