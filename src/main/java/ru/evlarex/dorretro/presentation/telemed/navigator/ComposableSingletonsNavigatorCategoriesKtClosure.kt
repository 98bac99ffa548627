/*
 * Renders NavigatorCategories from static data alone: fixed Russian title and description text,
 * the FakeNavigatorDataProvider category list and a full-size modifier. The click and submit
 * handlers are empty lambdas, so taps do nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableSingletonsNavigatorCategoriesKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NavigatorCategories(
            topicTitle = "По какой теме ваш вопрос?",
            topicDescription = "Уточните ваш запрос - это ускорит ответ от специалиста",
            categories = FakeNavigatorDataProvider.categories,
            onCategoryClick = {},
            onSubmit = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
