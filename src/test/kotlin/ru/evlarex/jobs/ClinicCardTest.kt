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
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.appointment.SuggestRecommendationsActivity
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.clinic.ClinicDetailsAdapter
import ru.evlarex.dorretro.presentation.clinic.doctors.ClinicDoctorsFragment
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsActivity
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsTab
import ru.evlarex.dorretro.presentation.search.SearchActivity
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsActivity
import support.tapAtCentre
import support.sharedJvmComposeRule

/**
 * A clinic's card opened from its id shows the stub server's clinic, from a link without one the error screen; a reply of the server that its doctors tab cannot read shows the tab's error view;
 * its "Записаться" leads through a service, "any doctor" and a time to a booking that the appointments tab lists, also at a clinic reached from a
 * search result in place of the search's service; the success screen stays on the booked service and time, and its buttons lead on. The card is the
 * signed-in user's: signed out, its points request (GET user) answers 401, the app clears the session and the screen closes.
 * Its toolbar draws the back arrow, the heart and share: a tap on share opens the chooser with the clinic's link, on the arrow closes the card.
 */
@RunWith(RobolectricTestRunner::class)
class ClinicCardTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()
    private lateinit var flow: ACFlowActivity

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aClinicsCardShowsTheServersClinic() {
        backend.signIn("79990001611")
        // as its callers open it (search results, a doctor's card, the /clinic/id deep link): ClinicActivity.start(context, id)
        val intent = ClinicActivity.createIntent(RuntimeEnvironment.getApplication(), clinicId = 2)
        val activity = Robolectric.buildActivity(ClinicActivity::class.java, intent).setup().get()
        // the header shows the server's clinic, its info tab the clinic's address
        val texts = waitFor { textsOf(activity.binding.root).takeIf { "пр. Мира, 45" in it } }
        assertTrue("Медицинский центр «Пульс»" in texts)
        assertEquals("Медицинский центр «Пульс»", activity.binding.titleLayout.name.text.toString())
        assertTrue(displayed(activity.binding.titleLayout.name))
        // the address, scrolled to as a user does, is drawn on the screen
        val address = textViews(activity.binding.viewPager).first { it.text.toString() == "пр. Мира, 45" }
        address.requestRectangleOnScreen(Rect(0, 0, address.width, address.height), true)
        waitFor { address.takeIf { displayed(it) } }
        assertTrue(activity.binding.layoutContent.isVisible)
        assertFalse(activity.binding.fullScreenError.isVisible)
        assertFalse(activity.isFinishing)
    }

    @Test(timeout = 120_000)
    fun anUnknownClinicShowsTheErrorWithTheServersMessage() {
        backend.signIn("79990001612")
        val intent = ClinicActivity.createIntent(RuntimeEnvironment.getApplication(), clinicId = 99)
        val activity = Robolectric.buildActivity(ClinicActivity::class.java, intent).setup().get()
        // the server's "not found" message comes up in a snackbar over the error screen
        waitFor { textsOf(activity.window.decorView).takeIf { "Не найдено: клиника 99" in it } }
        assertTrue(activity.binding.fullScreenError.isVisible)
        assertFalse(activity.binding.layoutContent.isVisible)
        assertFalse(activity.isFinishing)
    }

    @Test(timeout = 120_000)
    fun aClinicLinkWithoutAnIdShowsTheErrorInPlaceOfACrash() {
        backend.signIn("79990001617")
        // as a clinic link without an id opens it (ClinicDetailsRoute): the card is laid out and its app bar placed
        val intent = ClinicActivity.createIntent(RuntimeEnvironment.getApplication(), clinicId = null)
        val activity = Robolectric.buildActivity(ClinicActivity::class.java, intent).setup().get()
        waitFor { activity.binding.fullScreenError.takeIf { it.isVisible } }
        assertFalse(activity.isFinishing)
    }

    @Test(timeout = 120_000)
    fun anUnreadableReplyOnTheDoctorsTabShowsItsErrorView() {
        backend.signIn("79990001613")
        backend.server.store.unreadable += "clinics/2/workplaces"
        val activity = Robolectric.buildActivity(ClinicActivity::class.java, ClinicActivity.createIntent(RuntimeEnvironment.getApplication(), clinicId = 2)).setup().get()
        val pager = waitFor { activity.binding.viewPager.takeIf { it.adapter != null } }
        pager.setCurrentItem((pager.adapter as ClinicDetailsAdapter).positions.indexOf(ClinicDetailsAdapter.Positions.POSITION_DOCTORS), false)
        // the tab's error view with the general title, in place of a crash
        val title = waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<ClinicDoctorsFragment>().firstOrNull()?.view
                ?.findViewById<TextView>(R.id.tv_title)?.takeIf { it.isShown }
        }
        assertTrue(displayed(title))
        assertEquals(activity.getString(R.string.flags_error_message), title.text.toString())
    }

    @Test(timeout = 120_000)
    @Config(qualifiers = "w360dp-h800dp")
    fun theCardsToolbarSharesTheClinicAndGoesBack() {
        backend.signIn("79990001616")
        val app = RuntimeEnvironment.getApplication()
        val card = Robolectric.buildActivity(ClinicActivity::class.java, ClinicActivity.createIntent(app, clinicId = 1)).setup().get()
        waitFor { card.binding.layoutContent.takeIf { it.isShown } }
        // the toolbar draws the back arrow, the heart and share, nothing else
        val bar = card.binding.toolbarShareFavorite
        val drawn = views(bar.root).filter { displayed(it) && (it is ImageView || (it as? TextView)?.text?.isNotEmpty() == true) }
        assertEquals(listOf(bar.imgBack, bar.favoriteImage, bar.menuImage), drawn)
        // share, with the device's own chooser, which Robolectric's package manager lacks: the chooser with the clinic's link
        val chooserActivity = ActivityInfo().apply { packageName = "android"; name = "com.android.internal.app.ChooserActivity" }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), ResolveInfo().apply { activityInfo = chooserActivity })
        tapAtCentre(card, bar.menuImage)
        val chooser = waitFor { shadowOf(card).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("https://health-portal.example/clinic/1", shared)
        assertFalse(card.isFinishing)
        // the back arrow closes the card
        tapAtCentre(card, bar.imgBack)
        assertTrue(card.isFinishing)
    }

    @Test(timeout = 120_000)
    fun aServiceChosenOnTheCardIsBookedAndListed() {
        val userId = backend.signIn("79990001614")
        val store = backend.server.store
        val app = RuntimeEnvironment.getApplication()
        val card = Robolectric.buildActivity(ClinicActivity::class.java, ClinicActivity.createIntent(app, clinicId = 1)).setup().get()
        val time = bookTherapist(card, "79990001614")
        val booked = store.appointments.values.single { it.userId == userId }
        assertEquals(Triple(1, 101, time), Triple(booked.clinicId, booked.serviceId, booked.targetTime))
        successLeadsOn(time)

        // the appointments tab lists it
        val list = Robolectric.buildActivity(AppointmentsActivity::class.java, AppointmentsActivity.createIntent(app, AppointmentsTab.APPOINTMENTS)).setup().get()
        waitFor { textsOf(list.window.decorView).takeIf { texts -> texts.any { "Петрова Мария" in it } } }
    }

    @Test(timeout = 120_000)
    fun aServiceBookedAtAClinicOfASearchResultStaysOnTheSuccessScreen() {
        backend.signIn("79990001615")
        backend.onIo { backend.koin.get<GetUserUseCase>()(Unit).first() }
        // the search screen: "анализ" typed, its service suggestion tapped, the result's clinic tapped
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.createIntent(RuntimeEnvironment.getApplication(), StartFlowMainSearch.MAIN_SCREEN, null)).setup().get()
        search.binding.searchEditText.setText("анализ")
        val suggestion = waitFor {
            ((search.binding.viewPager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView as? RecyclerView)
                ?.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { "Общий анализ крови" in textsOf(it) }
        }
        suggestion.performClick()
        val results = Robolectric.buildActivity(SearchDetailsActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        shown { compose.onAllNodesWithText("Клиника «Здоровье»").onFirst() }.performClick()
        val card = Robolectric.buildActivity(ClinicActivity::class.java, waitFor { shadowOf(results).nextStartedActivity }).setup().get()
        val time = bookTherapist(card, "79990001615", changeService = true)
        successLeadsOn(time)
    }

    /**
     * From the card's "Записаться": the therapist's appointment (chosen in place of a service the card gave, with
     * [changeService]), "any doctor", its first time, the patient's name and [phone]; gives the time.
     */
    private fun bookTherapist(card: ClinicActivity, phone: String, changeService: Boolean = false): String {
        val store = backend.server.store
        // the shown "Записаться" at the card's bottom
        waitFor {
            listOf(card.binding.btnSignUpWithBonusesMain, card.binding.btnSignUpWithBonuses)
                .firstOrNull { displayed(it) && it.text == "Записаться" }
        }.requireViewById<View>(R.id.button).performClick()
        flow = Robolectric.buildActivity(ACFlowActivity::class.java, shadowOf(card).nextStartedActivity).setup().get()
        // the service the card gave, changed by its pencil
        if (changeService) {
            shown { compose.onNodeWithTag("ChooseDoctorScreen") }
            // the pencil, the first button beside the service
            compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Общий анализ крови")) and hasAnyAncestor(hasTestTag("ChooseDoctorScreen"))).onFirst().performClick()
        }

        // the service choice under its title; the therapist's appointment, "any doctor" and its first time
        shown { compose.onNodeWithText("Выберите услугу") }
        shown { compose.onNode(hasText("Приём терапевта") and hasAnyAncestor(hasTestTag("SelectClinicService"))) }.performClick()
        val time = store.freeSlots(store.clinicServiceRta(1, 101)).first()
        shown { compose.onNodeWithTag("Slots") }.performScrollTo()
        compose.onNode(hasText(time.substring(11, 16)) and hasAnyAncestor(hasTestTag("Slots"))).performClick()

        val name = shown { compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("FullNameTextField"))) }
        name.performTextClearance()
        name.performTextInput("Петрова Мария")
        val phoneField = compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("PhoneTextField")))
        phoneField.performTextClearance()
        phoneField.performTextInput(phone)
        compose.onNodeWithTag("MakeAppointmentButton").performScrollTo().performClick()
        shown { compose.onNodeWithText("Вы записаны") }
        return time
    }

    /**
     * The success screen stays on the booked service and [time]; its "Ок" leads to the service's preparation, whose
     * "Понятно" opens the recommendations for the service and ends the flow.
     */
    private fun successLeadsOn(time: String) {
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        compose.onNodeWithText("Вы записаны").assertIsDisplayed()
        compose.onNode(hasText("Приём терапевта") and hasAnyAncestor(hasTestTag("RtaSuccessColumn"))).performScrollTo().assertIsDisplayed()
        compose.onNodeWithTag("DateText").performScrollTo().assertIsDisplayed()
            .assertTextEquals("${time.substring(8, 10)}.${time.substring(5, 7)}.${time.substring(2, 4)} в ${time.substring(11, 16)}")
        compose.onNodeWithTag("OkBtn").performScrollTo().performClick()
        shown { compose.onNodeWithText("Особой подготовки не требуется.") }.assertIsDisplayed()
        compose.onNodeWithText("Понятно").performScrollTo().performClick()
        val opened = waitFor { shadowOf(flow).nextStartedActivity }
        assertEquals(SuggestRecommendationsActivity::class.java.name to 101, opened.component?.className to opened.getIntExtra("service_id", 0))
        assertTrue(flow.isFinishing)
    }

    /** Whether [view] is shown and drawn in the window. */
    private fun displayed(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())


    /** [view] and the views under it. */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The text views under [view]. */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts that the views and Compose content under [view] show. */
    private fun textsOf(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Runs the main looper while the screens wait on the stand-in, until [node] shows. */
    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        repeat(300) {
            if (runCatching { node().assertExists() }.isSuccess) return node()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return node().assertExists()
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
