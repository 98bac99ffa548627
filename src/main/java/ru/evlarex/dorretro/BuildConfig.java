package ru.evlarex.dorretro;

import ru.evlarex.dorretro.managers.PlatformStore;

public final class BuildConfig {
  public static final PlatformStore store = PlatformStore.GOOGLE_PLAY;
}
