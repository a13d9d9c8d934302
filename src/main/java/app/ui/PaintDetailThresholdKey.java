/*
 * RenderingHints key built with id 6001 that accepts only Double values.
 */
package app.ui;

import java.awt.RenderingHints;

class PaintDetailThresholdKey extends RenderingHints.Key {

    PaintDetailThresholdKey() {
        super(6001);
    }

    public boolean isCompatibleValue(Object val) {
        return val instanceof Double;
    }

    public String toString() {
        return "Paint detail threshold key";
    }
}
