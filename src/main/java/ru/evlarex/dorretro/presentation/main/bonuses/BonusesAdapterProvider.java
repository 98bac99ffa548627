package ru.evlarex.dorretro.presentation.main.bonuses;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.main.bonuses.component.BonusesCertificateAdapter;

/**
 * Adapter factory that passes the fragment's certificate click handler as the click callback, so
 * certificate taps are handled by that fragment.
 */
public final class BonusesAdapterProvider implements Function0<BonusesCertificateAdapter> {

  public final BonusesFragment fragment;

  public BonusesAdapterProvider(BonusesFragment bonusesFragment) {
    this.fragment = bonusesFragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final BonusesCertificateAdapter invoke() {
    return new BonusesCertificateAdapter(new BonusesFragmentCertificateAdapterClosure2x1(this.fragment));
  }
}
