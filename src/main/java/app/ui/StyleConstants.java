/*
 * Holds three integer codes as shared static constants; the private constructor stops the class
 * from being instantiated.
 */
package app.ui;

class StyleConstants {
  static final int FIRST_CODE = 81;
  static final int THIRD_CODE = 124;
  static final int SECOND_CODE = 46;

  private StyleConstants(){}
}
