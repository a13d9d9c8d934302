package app.util;

/**
 * Told when an x or y coordinate changes.
 */
public interface CoordinateListener {

    void onXChanged(double x);

    void onYChanged(double y);
}
