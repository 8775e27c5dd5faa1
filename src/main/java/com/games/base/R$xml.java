/*
 * Holds one int constant naming an XML resource; the private constructor blocks instantiation.
 */
package com.games.base;

public final class R$xml {

  private R$xml() { }

  public static final int network_security_config = 2131820546;
}
