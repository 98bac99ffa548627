/*
 * Runs the review screens under Robolectric against a JobBackend whose server store the tests seed
 * and later read back, always under the store's lock. Each test signs in, and most also put a
 * review or a past visit into the store. The test then opens an activity from the intent that the
 * program's own contract or start helper builds. It polls both the classic view tree and the
 * Compose semantics tree through waitFor until the expected text appears or the store changes.
 * waitFor turns the main looper, Compose's snapshot notices and the rule's frame clock together,
 * so screens that mix Views and Compose both move on.
 */
package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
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
import ru.dorretro.feature.feedback.edit.EditFeedbackContract
import ru.dorretro.feature.feedback.edit.EditFeedbackContractParams
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.common.contracts.ResponseDetailsContract
import ru.evlarex.dorretro.presentation.common.contracts.ResponseDetailsParams
import ru.evlarex.dorretro.presentation.feedback.newfeedback.CreateNewFeedbackFragment
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowActivity
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackActivity
import ru.evlarex.dorretro.presentation.feedback.userfeedback.views.DoctorResponseOfferView
import ru.evlarex.dorretro.presentation.publicprofile.PublicProfileActivity
import ru.evlarex.dorretro.presentation.studies.StudiesActivity
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.evlarex.stubserver.Appointment
import ru.evlarex.stubserver.Review
import support.sharedJvmComposeRule

/**
 * A review's details (liked there), a reviewer's public profile, the user's own reviews, an own
 * review edited, and the studies, each opened as the program opens it, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ResponsesScreensTest {
    /**
     * Supplies the mainClock that waitFor advances and the onNode finders used on the edit screen.
     */
    @get:Rule
    val compose = sharedJvmComposeRule()
    /**
     * JUnit builds a new instance of this class for every test, so each test gets its own backend
     * and store.
     */
    private val backend = JobBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        // Runs after every test, passed or failed: the backend is closed first, then the global
        // Koin context is stopped.
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aReviewsDetailsAreShownAndItsLikeReachesTheServer() {
        // The returned id is what the server must later record among the review's likes.
        val userId = backend.signIn("79990001901")
        // as the doctor's reviews and the user's own list open it
        val intent = ResponseDetailsContract().createIntent(app, ResponseDetailsParams(1, PatientStartDestination.DEFAULT))
        val activity = open(intent)
        // Review 1 is not seeded here: the test relies on the store already holding a review with
        // that id and this text.
        waitFor { "Внимательный врач, всё объяснила." in textsOf(activity.window.decorView) }
        activity.window.decorView.findViewById<View>(R.id.btnLike)!!.performClick()
        // The like is checked where it lands, in the likes of review 1 in the store, rather than
        // on the screen.
        waitFor { synchronized(backend.server.store.lock) { userId in backend.server.store.reviews.getValue(1).likes } }
    }

    @Test(timeout = 120_000)
    fun aReviewersPublicProfileShowsTheirReviews() {
        // The author signs in first so the review can be stored under their id; a second user then
        // signs in, so the profile is viewed by someone other than its author.
        val authorId = backend.signIn("79990001902")
        review(authorId, "Анна", "Очень внимательная медсестра")
        backend.signIn("79990001903")
        // as the doctor's and clinic's reviews open it from an author's name
        PublicProfileActivity.start(app, authorId)
        // start only records the intent on the application's shadow; the activity is built from
        // that recorded intent.
        val activity = open(shadowOf(app).nextStartedActivity)
        waitFor { "Очень внимательная медсестра" in textsOf(activity.window.decorView) }
        // The toolbar title must be the name that review() wrote onto the author's store user.
        assertEquals("Анна", activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.title.toString())
        assertTrue(displayed(activity.findViewById(R.id.toolbar)!!))
    }

    @Test(timeout = 120_000)
    fun theUsersOwnReviewsAreListed() {
        // Uses this class's signIn, which also loads the user through GetUserUseCase before the
        // screen opens.
        val userId = signIn("79990001904")
        review(userId, "Олег", "Приняли без очереди")
        // as the profile's "my reviews" opens it
        val activity = open(UserFeedbackActivity.createIntent(app))
        waitFor { "Приняли без очереди" in textsOf(activity.window.decorView) }
        // The prefilled review of the details test belongs to someone else, so its absence shows
        // that only the user's own reviews are listed.
        assertTrue("Внимательный врач, всё объяснила." !in textsOf(activity.window.decorView))
    }

    @Test(timeout = 120_000)
    fun theUsersOwnReviewsAreListedOnceAfterTheScreenTurns() {
        val userId = signIn("79990001908")
        review(userId, "Олег", "Приняли без очереди")
        // as the profile's "my reviews" opens it; then the screen turns and is created anew
        val intent = UserFeedbackActivity.createIntent(app)
        // Built here rather than through open, so the controller stays at hand for recreate.
        val controller = Robolectric.buildActivity(UserFeedbackActivity::class.java, intent).setup()
        waitFor { "Приняли без очереди" in textsOf(controller.get().window.decorView) }
        // Destroys the activity and creates it anew, as a configuration change would.
        controller.recreate()
        val activity = controller.get()
        waitFor { "Приняли без очереди" in textsOf(activity.window.decorView) }
        // waitFor calls its check before each round, so ++steps > 20 first holds on the 21st call.
        // That leaves 20 rounds of about 100 ms of looper and clock time for a duplicate row to
        // appear.
        var steps = 0
        waitFor { ++steps > 20 }
        // Counts exact matches, so a list filled twice after recreation would give 2 and fail.
        assertEquals(1, textsOf(activity.window.decorView).count { it == "Приняли без очереди" })
    }

    @Test(timeout = 120_000)
    fun aPastVisitsStarOpensItsDoctorsFormAndTheReviewIsSent() {
        val userId = signIn("79990001907")
        // A visit of the user is written straight into the store; its id is what the sent review
        // must name as appointmentId at the end.
        val visit = synchronized(backend.server.store.lock) {
            val store = backend.server.store
            Appointment(store.nextId(), userId, 1, 1, 101, null, null, null, "2024-03-01 10:00:00", LocalDateTime.now(),
                null, null, null, null, false, null).also { store.appointments[it.id] = it }
        }
        // as the profile's "my reviews" opens it: the past visit's doctor offered for a rating
        val list = open(UserFeedbackActivity.createIntent(app))
        // Polls until a DoctorResponseOfferView is actually shown and returns the first one.
        val offer = waitForValue { views(list.window.decorView).filterIsInstance<DoctorResponseOfferView>().firstOrNull { it.isShown } }
        assertEquals("Иванова Анна Сергеевна", offer.binding.textName.text.toString())
        assertTrue(displayed(offer.binding.textName))
        // stars keeps only the clickable ImageViews, so index 3 is the fourth star; the form's
        // label and the stored rating of 4 check that.
        stars(offer.binding.ratingStars)[3].performClick()

        // the star opens the doctor's form with that rating
        val form = open(shadowOf(list).nextStartedActivityForResult!!.intent) as NewFeedbackFlowActivity
        val host = form.supportFragmentManager.findFragmentById(R.id.new_feedback_flow_container) as NavHostFragment
        // The fragment only appears once the nav host has navigated to its start destination,
        // hence the wait.
        val fragment = waitForValue { host.childFragmentManager.primaryNavigationFragment as? CreateNewFeedbackFragment }
        // binding is null until the fragment's view exists; the wait also requires the doctor's
        // name to be shown.
        val binding = waitForValue { fragment.binding?.takeIf { it.doctorName.isShown } }
        assertEquals("Иванова Анна Сергеевна", binding.doctorName.text.toString())
        assertTrue(displayed(binding.tvRatingValue) && displayed(binding.doctorName))
        assertEquals(form.getString(R.string.point_4_title), binding.tvRatingValue.text.toString())

        binding.etComment.setText("Врач внимательно выслушала")
        // shownWithText fails unless exactly one displayed view reads exactly this word.
        shownWithText(binding.root, "Отправить").performClick()
        // The congratulation view appearing marks that sending has finished.
        waitFor { form.findViewById<View>(R.id.response_congrats_text_view)?.isShown == true }
        // single fails if the user has no review or more than one in the store.
        val review = synchronized(backend.server.store.lock) { backend.server.store.reviews.values.single { it.userId == userId } }
        assertEquals(listOf(1, visit.id, 4f, "Врач внимательно выслушала"), listOf(review.doctorId, review.appointmentId, review.rating, review.text))
    }

    @Test(timeout = 120_000)
    fun anOwnReviewEditedReachesTheServer() {
        val userId = backend.signIn("79990001905")
        // review() gives the new review a rating of 4, which the final assertion expects
        // unchanged.
        val review = review(userId, "Олег", "Нормально")
        // as the user's own list opens it from a review's edit button
        val activity = open(EditFeedbackContract().createIntent(app, EditFeedbackContractParams(review.id, StartFlow.MY_RESPONSES, null)))
        // assertExists throws until a text field with a set-text action exists; runCatching turns
        // that into a condition waitFor can poll.
        waitFor { runCatching { compose.onNode(hasSetTextAction()).assertExists() }.isSuccess }
        // review() stores today's date as an ISO string; the screen must show the same day as
        // dd.MM.yyyy.
        assertTrue(LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) in textsOf(activity.window.decorView))
        compose.onNode(hasSetTextAction()).performTextReplacement("Врач подробно всё объяснил, спасибо")
        compose.onNodeWithTag("BtnSubmit").performClick()
        // Reads the text of the very instance review() put in the store, so the wait ends only
        // once that instance holds the new text.
        waitFor { synchronized(backend.server.store.lock) { review.text == "Врач подробно всё объяснил, спасибо" } }
        // the review keeps its rating
        assertEquals(4f, review.rating)
    }

    @Test(timeout = 120_000)
    fun theStudiesShowTheServersStudies() {
        backend.signIn("79990001906")
        // as the profile's "questions about the service" opens it
        StudiesActivity.start(app)
        val activity = open(shadowOf(app).nextStartedActivity)
        waitFor { "Как пользоваться сервисом" in textsOf(activity.window.decorView) }
    }

    /** Signs in and stores the user as the profile tab does on its way to these screens (GetUserUseCase). */
    private fun signIn(phone: String): Int = backend.signIn(phone).also {
        // first() waits for the use case's first emission, so the user is stored before any screen
        // is opened.
        backend.onIo { backend.koin.get<GetUserUseCase>()(Unit).first() }
    }

    /** A proved review of doctor 1 by [userId], as the server keeps it. */
    private fun review(userId: Int, name: String, text: String): Review = synchronized(backend.server.store.lock) {
        // The user's name is set to match the review's author name, which screens such as the
        // public profile show.
        val store = backend.server.store
        store.users.getValue(userId).name = name
        // Stored for doctor 1 with status "proved", rating 4 and today's date, under an id from
        // the store's nextId.
        Review(store.nextId(), userId, name, 1, 1, 101, null, text, 4f, "proved", LocalDate.now().toString())
            .also { store.reviews[it.id] = it }
    }

    /**
     * component!! fails on an intent with no explicit component; the named class is assumed to be
     * an Activity.
     */
    @Suppress("UNCHECKED_CAST")
    private fun activityOf(intent: Intent) = Class.forName(intent.component!!.className) as Class<Activity>

    /**
     * setup takes the activity through create, start, resume and visible before it is returned.
     */
    private fun open(intent: Intent): Activity = Robolectric.buildActivity(activityOf(intent), intent).setup().get()

    /** The texts the views and the Compose content under [view] show. */
    private fun textsOf(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode) + children(view as ViewGroup)
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> children(view)
        else -> emptyList()
    }

    /**
     * Walks the children in order, so texts come out in view-tree order.
     */
    private fun children(group: ViewGroup) = (0 until group.childCount).flatMap { textsOf(group.getChildAt(it)) }

    /**
     * Uses the unmerged tree, so each node gives only its own Text values; nodes without Text give
     * none.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Lists the view itself, then every descendant in depth-first order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Only clickable ImageViews count as stars, so any other child of the rating group is skipped.
     */
    private fun stars(group: ViewGroup): List<View> =
        (0 until group.childCount).map { group.getChildAt(it) }.filter { it is ImageView && it.hasOnClickListeners() }

    /**
     * Keeps the last value the lambda produced; the loop ends only on a non-null one, so result!!
     * cannot fail.
     */
    private fun <T : Any> waitForValue(value: () -> T?): T {
        var result: T? = null
        waitFor { value().also { result = it } != null }
        return result!!
    }

    private fun waitFor(done: () -> Boolean) {
        // The 30 s limit lies well below the 120 s test timeout, so a stuck wait fails here with
        // "timed out".
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // as ChangeTariffTest steps: the Compose state's apply notice sent and the rule's frame clock advanced
            // (after an earlier test in the JVM the details screen's content otherwise stays undrawn)
            Snapshot.sendApplyNotifications()
            // Each round moves the main looper 100 ms on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The Compose clock is advanced by the same 100 ms as the looper.
            compose.mainClock.advanceTimeBy(100)
            // The short sleep gives background threads such as the server time to answer.
            Thread.sleep(10)
        }
    }

    /** The view under [root] that shows exactly [word], drawn on the screen (shown, with a visible area). */
    private fun shownWithText(root: View, word: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
            .single { (it as android.widget.TextView).text.toString() == word && displayed(it) }

    /**
     * isShown needs the view and all its ancestors visible; getGlobalVisibleRect is false when no
     * part of the view lies on the screen.
     */
    private fun displayed(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())
}
