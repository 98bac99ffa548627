/*
 * Exercises the new-feedback form from two entry points. openForm starts NewFeedbackFlowActivity
 * directly on the doctor with doctorId. The third test instead goes through UserFeedbackActivity's
 * button and the clinic and doctor search screens. Each test fills the form's binding, presses the
 * shown Отправить view, and then checks either the navigation destination and the user's stored
 * reviews, read under the store's lock, or the rating-required message. The helpers find views by
 * text and on-screen visibility, and until advances the main looper in 100 ms steps for up to 20
 * seconds.
 */
package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.feedback.newfeedback.CreateNewFeedbackFragment
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowActivity
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackActivity
import java.time.Duration

/**
 * A review written for a doctor in the new-feedback flow (NewFeedbackFlowActivity opened with the
 * doctor's intent, as the doctor's screen builds it; its CreateNewFeedbackFragment and view model on the
 * program's Koin) reaches the server; without a rating the form refuses to send. From own reviews'
 * "Оставить отзыв", the doctor and the clinic are picked on their search screens.
 */
@RunWith(RobolectricTestRunner::class)
class SocialReviewTest {
    private val backend = JobBackend()
    /**
     * The id the doctor intent carries; the first test expects the form to show that doctor's name
     * and the review to be stored with this id.
     */
    private val doctorId = 1

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    /**
     * Waits until the host's destination is CreateNewFeedbackFragment with a view, so the caller
     * can read its binding.
     */
    private fun openForm(): Pair<NewFeedbackFlowActivity, CreateNewFeedbackFragment> {
        val intent = NewFeedbackFlowActivity.createDoctorIntent(
            ApplicationProvider.getApplicationContext(), doctorId, FeedbackFlowSource.DETAILS, null,
            service = null, startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().build(),
        )
        val activity = Robolectric.buildActivity(NewFeedbackFlowActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.new_feedback_flow_container) as NavHostFragment
        until { (host.childFragmentManager.primaryNavigationFragment as? CreateNewFeedbackFragment)?.view != null }
        return activity to host.childFragmentManager.primaryNavigationFragment as CreateNewFeedbackFragment
    }

    /**
     * Filters every stored review by author under the store's lock, so each test sees only its own
     * user's reviews.
     */
    private fun reviewsOf(userId: Int) = synchronized(backend.server.store.lock) {
        backend.server.store.reviews.values.filter { it.userId == userId }
    }

    @Test(timeout = 60_000)
    fun aReviewWrittenForADoctorIsSentAndCongratulated() {
        val userId = backend.signIn("79990000021")
        val (activity, form) = openForm()
        val binding = form.binding!!
        assertEquals("Иванова Анна Сергеевна", binding.doctorName.text.toString())

        // stars keeps only the clickable image views, so index 3 is the fourth star and gives the
        // rating 4 asserted below.
        stars(binding.ratingStarsSimple)[3].performClick()
        binding.etComment.setText("Врач всё подробно объяснила")
        shownWithText(binding.root, "Отправить").performClick()
        // Reaching the congratulations destination shows the send went through; the stored review
        // is checked next.
        until { activity.navController.currentDestination?.id == R.id.feedbackCongratulationsFragment }

        // single fails if the review was not stored or was stored twice.
        val review = reviewsOf(userId).single()
        assertEquals(doctorId, review.doctorId)
        assertEquals(4f, review.rating)
        assertEquals("Врач всё подробно объяснила", review.text)
    }

    @Test(timeout = 60_000)
    fun aReviewWithoutARatingIsRefused() {
        val userId = backend.signIn("79990000022")
        val (activity, form) = openForm()
        val binding = form.binding!!
        binding.etComment.setText("Без оценки")
        shownWithText(binding.root, "Отправить").performClick()
        // Scans every TextView under the decor view, so the message is found wherever in the
        // window it is drawn.
        until { texts(activity.window.decorView).contains(activity.getString(R.string.new_feedback_rating_required)) }

        // A refused send leaves navigation on the form.
        assertEquals(R.id.createNewFeedbackFragment, activity.navController.currentDestination?.id)
        assertTrue(reviewsOf(userId).isEmpty())
    }

    @Test(timeout = 120_000)
    fun aReviewFromMyReviewsWithThePickedDoctorAndClinicIsSent() {
        val userId = backend.signIn("79990000023")
        // Fetches the user once through the use case before any screen opens; first() completes
        // after the first emitted value.
        backend.onIo { backend.koin.get<GetUserUseCase>()(Unit).first() }
        // the profile's "my reviews": its button under the list opens the form
        val list = Robolectric.buildActivity(UserFeedbackActivity::class.java, UserFeedbackActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get()
        val button = list.findViewById<View>(R.id.button_with_bonuses)!!
        until { button.isShown }
        // Empty TextViews are dropped, leaving the label and the bonus in layout order.
        assertEquals(listOf("Оставить отзыв", "+50"), texts(button).filter { it.isNotEmpty() })
        // The inner view with id button is the one clicked, not its container.
        button.requireViewById<View>(R.id.button).performClick()
        // The list only records the started intent under Robolectric, so the form is built from
        // that recorded intent.
        val activity = Robolectric.buildActivity(NewFeedbackFlowActivity::class.java, shadowOf(list).nextStartedActivityForResult!!.intent).setup().get()

        // each field opens its search, whose picked row comes back to the form
        formOf(activity).binding!!.doctorEdit.performClick()
        // Here the search opened by doctorEdit is the one titled Клиники, and the one opened by
        // clinicEdit below is titled Врачи.
        pick(activity, "Клиники", "Здоровье", "Клиника «Здоровье»")
        // formOf is called again after each pick because returning to the form may give a new
        // fragment and binding.
        until { formOf(activity).binding!!.textClinicName.let { displayed(it) && it.text.toString() == "Клиника «Здоровье»" } }
        formOf(activity).binding!!.clinicEdit.performClick()
        pick(activity, "Врачи", "Иванова", "Иванова Анна Сергеевна")
        until { formOf(activity).binding!!.textDocName.let { displayed(it) && it.text.toString() == "Иванова Анна Сергеевна" } }
        val back = formOf(activity).binding!!
        // The clinic picked first must still be shown after the doctor pick.
        assertEquals("Клиника «Здоровье»", back.textClinicName.text.toString())

        // without a rating the form refuses; rated, it sends
        back.etComment.setText("Приняли вовремя, всё объяснили")
        shownWithText(back.root, "Отправить").performClick()
        until { texts(activity.window.decorView).contains(activity.getString(R.string.new_feedback_rating_required)) }
        // The refused send stored nothing.
        assertTrue(reviewsOf(userId).isEmpty())
        // Index 4 is the fifth clickable star, giving the rating 5 asserted below.
        stars(back.ratingStarsSimple)[4].performClick()
        shownWithText(back.root, "Отправить").performClick()
        until { activity.navController.currentDestination?.id == R.id.feedbackCongratulationsFragment }
        val review = reviewsOf(userId).single()
        // Both ids come from the rows picked on the two searches.
        assertEquals(listOf(1, 1, 5f, "Приняли вовремя, всё объяснили"), listOf(review.doctorId, review.clinicId, review.rating, review.text))
    }

    /**
     * Waits until the current form has a binding, so callers can dereference it right away.
     */
    private fun formOf(activity: NewFeedbackFlowActivity): CreateNewFeedbackFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.new_feedback_flow_container) as NavHostFragment
        until { (host.childFragmentManager.primaryNavigationFragment as? CreateNewFeedbackFragment)?.binding != null }
        return host.childFragmentManager.primaryNavigationFragment as CreateNewFeedbackFragment
    }

    /** On the search screen titled [title]: [query] typed, the row showing [name] tapped. */
    private fun pick(activity: NewFeedbackFlowActivity, title: String, query: String, name: String) {
        // The title tells which search screen is open before typing.
        until { activity.findViewById<TextView>(R.id.title)?.let { it.isShown && it.text.toString() == title } == true }
        activity.findViewById<EditText>(R.id.text_search)!!.setText(query)
        val results = activity.findViewById<RecyclerView>(R.id.results_recycler_view)!!
        // Only attached rows are searched; the row whose texts include name is tapped.
        until { results.isShown && (0 until results.childCount).any { name in texts(results.getChildAt(it)) } }
        (0 until results.childCount).map { results.getChildAt(it) }.first { name in texts(it) }.performClick()
        // A pick returns navigation to the form.
        until { activity.navController.currentDestination?.id == R.id.createNewFeedbackFragment }
    }

    /**
     * Only ImageViews with click listeners count as stars, so other children of the group are
     * skipped; index n gives rating n + 1 (3 gives 4, 4 gives 5).
     */
    private fun stars(group: ViewGroup): List<View> =
        (0 until group.childCount).map { group.getChildAt(it) }.filter { it is ImageView && it.hasOnClickListeners() }

    /**
     * Collects every TextView's text under view, depth first; EditTexts count as TextViews, and
     * other leaf views give nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }


    /**
     * Checks done before each round, throws after 20 seconds, idles the main looper by 100 ms and
     * sleeps 20 ms so background threads can progress.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The view under [root] that shows exactly [word], drawn on the screen (shown, with a visible area). */
    private fun shownWithText(root: View, word: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
            .single { (it as android.widget.TextView).text.toString() == word && displayed(it) }

    /**
     * getGlobalVisibleRect is false when no part of the view is on screen, so hidden and fully
     * clipped views are excluded.
     */
    private fun displayed(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())
}
