package app.ui;

import java.awt.Component;

/**
 * The zoom of a view in tenths of a percent: 1000 shows it at actual size.
 */
class ZoomModel {

    private final Component view;
    private int zoom = 1000;

    ZoomModel(Component view) {
        this.view = view;
    }

    int getZoom() {
        return zoom;
    }

    /**
     * Sets the zoom and repaints the view.
     */
    void setZoom(int zoom) {
        this.zoom = zoom;
        view.repaint();
    }
}
