package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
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
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.feedback.newfeedback.CreateNewFeedbackFragment
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowActivity
import java.time.Duration

/**
 * A review written for a doctor in the new-feedback flow (NewFeedbackFlowActivity opened with the
 * doctor's intent, as the doctor's screen builds it; its CreateNewFeedbackFragment and view model on the
 * program's Koin) reaches the server; without a rating the form refuses to send.
 */
@RunWith(RobolectricTestRunner::class)
class SocialReviewTest {
    private val backend = JobBackend()
    private val doctorId = 1

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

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

    private fun reviewsOf(userId: Int) = synchronized(backend.server.store.lock) {
        backend.server.store.reviews.values.filter { it.userId == userId }
    }

    @Test(timeout = 60_000)
    fun aReviewWrittenForADoctorIsSentAndCongratulated() {
        val userId = backend.signIn("79990000021")
        val (activity, form) = openForm()
        val binding = form.binding!!
        assertEquals("Иванова Анна Сергеевна", binding.doctorName.text.toString())

        stars(binding.ratingStarsSimple)[3].performClick()
        binding.etComment.setText("Врач всё подробно объяснила")
        binding.btnSend.requireViewById<View>(R.id.button).performClick()
        until { activity.navController.currentDestination?.id == R.id.feedbackCongratulationsFragment }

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
        binding.btnSend.requireViewById<View>(R.id.button).performClick()
        until { texts(activity.window.decorView).contains(activity.getString(R.string.new_feedback_rating_required)) }

        assertEquals(R.id.createNewFeedbackFragment, activity.navController.currentDestination?.id)
        assertTrue(reviewsOf(userId).isEmpty())
    }

    private fun stars(group: ViewGroup): List<View> =
        (0 until group.childCount).map { group.getChildAt(it) }.filter { it is ImageView && it.hasOnClickListeners() }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }


    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
