package ru.evlarex.dorretro.presentation.main.bonuses;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.main.bonuses.component.BonusesCertificateAdapter;

/**
 * Adapter factory that passes the fragment's openCertificate as the click callback, so certificate
 * taps are handled by that fragment.
 */
public final class BonusesAdapterProvider implements Function0 {

  public final BonusesFragment fragment;

  public BonusesAdapterProvider(BonusesFragment bonusesFragment) {
    this.fragment = bonusesFragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return new BonusesCertificateAdapter(new BonusesFragmentCertificateAdapterClosure2x1(1, this.fragment, BonusesFragment.class, "openCertificate", "openCertificate(Lru/dorretro/core/ui/model/CertificateContentDataUiModel;)V", 0));
  }
}
