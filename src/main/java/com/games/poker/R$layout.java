package com.games.poker;

/**
 * Layout ids. The private constructor blocks instances.
 */
public final class R$layout {

  private R$layout() { }

  public static final int games_launcher = 2131427374;

  public static final int games_main = 2131427375;

  public static final int games_ruler = 2131427376;
}
