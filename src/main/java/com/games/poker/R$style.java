package com.games.poker;

/**
 * Holds the theme id. This class is never instantiated.
 */
public final class R$style {

  private R$style() { }

  public static final int GameTheme = 2131689746;
}
