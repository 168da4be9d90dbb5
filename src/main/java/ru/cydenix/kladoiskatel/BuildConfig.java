package ru.cydenix.kladoiskatel;

/** The older versions' build constants: the program's own (app.treasure.hunter.BuildConfig). */
public final class BuildConfig {
  public static final String APPLICATION_ID = app.treasure.hunter.BuildConfig.APPLICATION_ID;
}
