package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.isVisible
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity

/** A doctor's card opened from its id shows the stub server's doctor. */
@RunWith(RobolectricTestRunner::class)
class DoctorScreensTest {
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aDoctorsCardShowsTheServersDoctor() {
        backend.signIn("79990001601")
        val intent = DoctorActivity.createIntent(RuntimeEnvironment.getApplication(), doctorId = 2)
        val activity = Robolectric.buildActivity(DoctorActivity::class.java, intent).setup().get()
        // the header shows the server's doctor
        waitFor { textsOf(activity.binding.headerView).takeIf { "Петров Олег Иванович" in it } }
        assertFalse(activity.binding.progressBar.isVisible)
        assertFalse(activity.binding.errorView.isVisible)
    }

    /** The texts that the Compose content under [view] shows. */
    private fun textsOf(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }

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
