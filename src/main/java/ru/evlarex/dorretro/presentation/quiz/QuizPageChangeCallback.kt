/*
 * Shows the share button only on the first page, and only when the quiz share has a non-blank
 * link; QuizFragment keeps it registered only while its binding exists.
 */
package ru.evlarex.dorretro.presentation.quiz

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

internal class QuizPageChangeCallback(private val fragment: QuizFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = fragment.binding!!
        val quizShare = fragment.viewModel.quizShare.value
        val isVisible = position == 0 && !quizShare?.link.isNullOrBlank()
        binding.shareButton.isVisible = isVisible
    }
}
