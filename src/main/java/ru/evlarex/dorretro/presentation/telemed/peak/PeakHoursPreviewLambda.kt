/*
 * Renders PeakHoursScaffold with sample data: a PeakHoursStateImpl built from a
 * FakePeakHoursListener and a filled-in LongConnectTimeScreenInfoUiModel, reached through
 * PeakHoursPreviewComposable inside NpTheme.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import androidx.compose.runtime.Composer

internal object PeakHoursPreviewLambda :
    Function2<
        Composer,
        Int,
        Unit
    > {
      public override fun invoke(composer: Composer, changed: Int) {
        // Draw unless the composer allows skipping this group
        if ((changed and 3) != 2 || !composer.j()) {
          // All values are fixed literals, such as the two predict values "4 часа" and "30-45
          // минут", so nothing is loaded at run time.
          PeakHoursScaffold(PeakHoursStateImpl(FakePeakHoursListener(), LongConnectTimeScreenInfoUiModel("Час-пик! Время ожидания врача дольше обычного", "Вы можете обратиться позднее или продолжить заполнение анкеты, если готовы подождать. Загрузка врачей спадает примерно к 20:00 по Москве.", "Благодаря расширенной подписке, ваше время ожидания врача меньше, чем у других пациентов:", "4 часа", "30-45 минут", "", false, false)), composer, 0)
        } else {
          composer.F()
        }
      }
    }
