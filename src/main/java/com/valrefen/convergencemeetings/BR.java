/*
 * Gives each bindable property name a fixed integer id; the binder mapper in this package maps
 * these ids back to their names.
 */
package com.valrefen.convergencemeetings;

public class BR {
  public static final int _all = 0;

  public static final int agenda = 1;

  public static final int agendaViewModel = 2;

  public static final int cardData = 3;

  public static final int cardProfile = 4;

  public static final int cardsViewModel = 5;

  public static final int email = 6;

  public static final int entryPoint = 7;

  public static final int fullName = 8;

  public static final int initials = 9;

  public static final int profilePic = 10;

  public static final int user = 11;
}
