/*
 * Shows a single article section. It reads the section lazily, titles the toolbar to match, and
 * attaches the matching fragment. The fragment is added under a fixed tag only when none already
 * exists, so after recreation the restored fragment is reused rather than duplicated. As the
 * section listener, onClick hides the keyboard and closes the screen.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.fragment.app.commit
import app.providers.ProviderThunk
import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivitySectionArticlesBinding
import ru.evlarex.dorretro.presentation.main.articles.sections.advices.AdvicesFragment
import ru.evlarex.dorretro.presentation.main.articles.sections.disease.DiseaseFragment
import ru.evlarex.dorretro.presentation.main.articles.sections.symptoms.SymptomsFragment
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.setOnClickAction
import ru.dorretro.core.ui.extensions.setupToolbar
import ru.dorretro.core.ui.utils.KeyboardUtils

internal class SectionArticlesActivity :
  AppActivity(),
  SectionArticlesListener {

  /**
   * Assigned in onCreate before anything reads it.
   */
  private lateinit var binding: ActivitySectionArticlesBinding

  /**
   * The section its openers put under "KEY_SECTION" (ProviderThunk's last case reads it); a
   * missing one falls back to ADVICES.
   */
  @Suppress("UNCHECKED_CAST")
  private val sectionLazy = lazy(LazyThreadSafetyMode.NONE, ProviderThunk(29, this) as () -> ArticleSection)

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    binding = ActivitySectionArticlesBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The when is exhaustive over ArticleSection, so any new section value must be added here and
    // in the fragment choice below.
    val title = when (sectionLazy.value) {
      ArticleSection.DISEASE -> R.string.articles_section_disease
      ArticleSection.SYMPTOMS -> R.string.articles_section_symptoms
      ArticleSection.ADVICES -> R.string.articles_section_advices
    }
    setupToolbar(binding.toolbar, getString(title))
    // After recreation the fragment manager has already restored the tagged fragment, and adding
    // another would stack a second one in the container.
    if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT) == null) {
      val container = binding.container.id
      supportFragmentManager.commit {
        // The lazy value is computed once, so this read returns the same section used for the
        // title.
        val fragment = when (sectionLazy.value) {
          ArticleSection.DISEASE -> DiseaseFragment()
          ArticleSection.SYMPTOMS -> SymptomsFragment()
          ArticleSection.ADVICES -> AdvicesFragment()
        }
        add(container, fragment, TAG_FRAGMENT)
      }
    }

    // Window insets are dispatched to child views with the newer platform behaviour even on older
    // API levels.
    ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    binding.toolbar.setOnClickAction { }
  }

  override fun onClick() {
    // The keyboard is hidden before finishing, with null passed as the view argument.
    KeyboardUtils.hideKeyboard(this, null)
    finish()
  }

  companion object {
    const val EXTRA_SECTION = "extra_section"
    private const val TAG_FRAGMENT = "TAG_FRAGMENT"
  }
}
