package com.games.poker;

/**
 * Drawable ids for the backgrounds and icons. As compile-time constants, their values are copied
 * into each class that reads them. A change here reaches those classes only when they are
 * recompiled.
 */
public final class R$mipmap {

  private R$mipmap() { }

  public static final int game_bg_launcher = 2131492865;

  public static final int game_bg_lost = 2131492866;

  public static final int game_bg_main = 2131492867;

  public static final int game_bg_play = 2131492868;

  public static final int game_bg_poker_back = 2131492869;

  public static final int game_bg_pulb = 2131492870;

  public static final int game_bg_start = 2131492871;

  public static final int game_bg_user_a = 2131492872;

  public static final int game_bg_user_b = 2131492873;

  public static final int game_bg_user_c = 2131492874;

  public static final int game_bg_user_d = 2131492875;

  public static final int game_bg_user_e = 2131492876;

  public static final int game_bg_user_f = 2131492877;

  public static final int game_bg_win = 2131492878;

  public static final int game_ic_back = 2131492879;
}
