/*
 * Implements CoordinateListener with empty methods, so any x or y changes reported to it are
 * ignored.
 */
package app.ui;

import app.util.CoordinateListener;

class NullCoordinateListener implements CoordinateListener {
  public void onXChanged(double x) {
  }

  public void onYChanged(double y) {
  }
}
