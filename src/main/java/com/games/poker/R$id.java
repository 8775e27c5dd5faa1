package com.games.poker;

/**
 * These view ids are compile-time constants. Code that reads them copies the value when it is
 * compiled.
 */
public final class R$id {

  private R$id() { }

  /**
   * A changed value takes effect only after the classes that use it are recompiled.
   */
  public static final int game_back = 2131230929;

  public static final int game_start = 2131230930;

  public static final int game_state = 2131230931;

  public static final int game_system = 2131230932;

  public static final int game_tv_ruler = 2131230933;

  public static final int game_user_a = 2131230934;

  public static final int game_user_a_icon = 2131230935;

  public static final int game_user_b = 2131230936;

  public static final int game_user_b_icon = 2131230937;

  public static final int game_user_c = 2131230938;

  public static final int game_user_c_icon = 2131230939;

  public static final int game_user_d = 2131230940;

  public static final int game_user_d_icon = 2131230941;

  public static final int game_user_e = 2131230942;

  public static final int game_user_e_icon = 2131230943;

  public static final int game_user_f = 2131230944;

  public static final int game_user_f_icon = 2131230945;

  public static final int launcher_back = 2131230983;

  public static final int launcher_pulb = 2131230984;

  public static final int launcher_start = 2131230985;
}
