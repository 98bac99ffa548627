package ru.evlarex.jobs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dorretro.feature.appointment.doctor.ADFlowActivity
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.stubserver.Review
import support.tapAtCentre

/**
 * A doctor's card opened from its id shows the stub server's doctor, its tabs open their pages (the
 * reviews page's list laid out), a day of the calendar shows its free times, a time opening the booking,
 * and its toolbar's shares and heart share the doctor and make him a favourite.
 */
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
        assertTrue(scrolledInView(activity.binding.headerView))
        assertTrue(nodes(activity.binding.headerView).filter { "Петров Олег Иванович" in textOf(it) }.any { node ->
            node.boundsInWindow.let { it.width > 0 && it.height > 0 && it.top < activity.window.decorView.height && it.bottom > 0 }
        })
        assertFalse(activity.binding.progressBar.isVisible)
        assertFalse(activity.binding.errorView.isVisible)
    }

    @Test(timeout = 120_000)
    fun theCardsTabsOpenTheirPagesAndTheReviewsPageIsLaidOut() {
        backend.signIn("79990001602")
        val activity = open(doctorId = 1)
        val tabs = waitFor { activity.binding.tabLayout.takeIf { it.tabCount > 0 } }
        assertEquals(listOf("Запись", "О враче", "Отзывы"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue((0 until tabs.tabCount).all { scrolledInView(tabs.getTabAt(it)!!.view) })
        // a tap on "Отзывы" shows the reviews page, its list laid out: the header's "Написать отзыв" row and the server's review
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text.toString() == "Отзывы" }.view.performClick()
        val reviews = listOf("Написать отзыв", "Внимательный врач, всё объяснила.")
        val list = waitFor { views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.recycler_doctor_reviews }
            ?.takeIf { list -> reviews.all { text -> views(list).any { it is TextView && it.text.toString() == text } } } }
        // the user scrolls the card to them: each is shown
        assertTrue(reviews.all { text -> scrolledInView(views(list).first { it is TextView && it.text.toString() == text }) })
        assertEquals(2, activity.binding.viewPager.currentItem)
    }

    @Test(timeout = 120_000)
    fun theReviewsPageLoadsTheNextPageWhenTheUserScrollsDown() {
        backend.signIn("79990001605")
        // 20 newer reviews fill the server's first page; the seeded review comes on the second
        val store = backend.server.store
        synchronized(store.lock) {
            repeat(20) { Review(store.nextId(), null, "Анна", 1, 1, 101, null, "Отзыв ${it + 1}", 5f, "proved", LocalDate.now().toString()).also { r -> store.reviews[r.id] = r } }
        }
        val activity = open(doctorId = 1)
        val tabs = waitFor { activity.binding.tabLayout.takeIf { it.tabCount > 0 } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text.toString() == "Отзывы" }.view.performClick()
        val list = waitFor { views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.recycler_doctor_reviews }
            ?.takeIf { list -> views(list).any { it is TextView && it.text.toString() == "Отзыв 20" } } }
        // the user scrolls the card down to the reviews, then to the end of the list: the second page's review ends it
        scrolledInView(rows(list).last())
        val next = waitFor {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            views(list).firstOrNull { it is TextView && it.text.toString() == "Внимательный врач, всё объяснила." }
        }
        assertTrue(scrolledInView(next))
        assertEquals(22, list.adapter!!.itemCount)
    }

    @Test(timeout = 120_000)
    fun aDayWithFreeTimesShowsThemAndATimeOpensTheBooking() {
        backend.signIn("79990001603")
        val free = backend.server.store.freeSlots("wp-11").map { LocalDateTime.parse(it.replace(' ', 'T')) }
        val day = free.map { it.toLocalDate() }.distinct()[1]
        val activity = open(doctorId = 1)
        // the day tapped in the calendar lists its free times
        val calendar = waitFor { activity.window.decorView.findViewById<View>(R.id.view_calendar) }
        val dayView = waitFor { views(calendar).firstOrNull { it is TextView && it.text.toString() == "${day.dayOfMonth}" && it.hasOnClickListeners() } }
        assertTrue(scrolledInView(dayView))
        dayView.performClick()
        val times = free.filter { it.toLocalDate() == day }
        val slots = calendar.rootView.findViewById<RecyclerView>(R.id.recycler_slots)!!
        val shown = waitFor { rows(slots).map { (it as TextView).text.toString() }.takeIf { it.size == times.size } }
        assertEquals(times.map { it.format(DateTimeFormatter.ofPattern("HH:mm")) }, shown)
        assertTrue(rows(slots).all { scrolledInView(it) })
        // a time tapped opens the booking for that doctor, clinic and time
        rows(slots).single { (it as TextView).text.toString() == times[1].format(DateTimeFormatter.ofPattern("HH:mm")) }.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ADFlowActivity::class.java.name, intent.component?.className)
        val input = intent.getParcelableExtra("KEY_INPUT", ADFlowInput.Rta.DetailAppointment::class.java)!!
        assertEquals(Triple(1, 1, times[1]), Triple(input.doctorId, input.workplace.clinic?.id, input.timeSlot?.dateTime?.dateTime))
    }

    @Test(timeout = 120_000)
    @Config(qualifiers = "w360dp-h800dp")
    fun theToolbarShowsTheSharesAndTheHeartATouchSharesTheDoctorOrMakesHimAFavourite() {
        val userId = backend.signIn("79990001604")
        val activity = open(doctorId = 2)
        val toolbar = activity.binding.toolbarShareFavorite
        // the heart as drawn: shown once the favourite state is read, with a size and its image
        val heart = waitFor { toolbar.favoriteImage.takeIf { it.isShown && it.width > 0 && it.height > 0 } }
        // the toolbar shows just what the card handles: both shares and the heart, each drawn (no back arrow, no ⋮)
        val shown = views(toolbar.root).filterIsInstance<ImageView>().filter { it.isShown }
        assertEquals(setOf(R.id.img_share, R.id.share_image_view, R.id.favorite_image_view), shown.map { it.id }.toSet())
        assertTrue(shown.all { it.drawable != null && it.getGlobalVisibleRect(Rect()) })
        // a touch on either share opens the device's chooser with the doctor's link
        val chooserActivity = ActivityInfo().apply { packageName = "android"; name = "com.android.internal.app.ChooserActivity" }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), ResolveInfo().apply { activityInfo = chooserActivity })
        val link = waitFor { activity.doctorViewModel.doctorLiveData.value?.shareLink?.takeIf { it.isNotBlank() } }
        assertTrue(link, link.endsWith("/doctor/2"))
        for (share in listOf(toolbar.imgShare, toolbar.shareImage)) {
            tapAtCentre(activity, share)
            val chooser = waitFor { shadowOf(activity).nextStartedActivity }
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertEquals(link, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        }
        // a touch on the heart makes the doctor a favourite on the server, and the heart selected
        assertFalse(heart.isSelected)
        tapAtCentre(activity, heart)
        val store = backend.server.store
        waitFor { synchronized(store.lock) { (2 in store.users[userId]!!.favoriteDoctors).takeIf { it } } }
        waitFor { heart.isSelected.takeIf { it } }
    }

    private fun open(doctorId: Int): DoctorActivity {
        val intent = DoctorActivity.createIntent(RuntimeEnvironment.getApplication(), doctorId = doctorId)
        return Robolectric.buildActivity(DoctorActivity::class.java, intent).setup().get()
    }

    /** Scrolls the card as a user does until [view] is in the window, then tells whether it is shown there. */
    private fun scrolledInView(view: View): Boolean {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return view.isShown && view.getGlobalVisibleRect(Rect())
    }


    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The texts that the Compose content under [view] shows. */
    private fun textsOf(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose nodes under [view], each with its own texts. */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    private fun textOf(node: SemanticsNode): List<String> = node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }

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
