/*
 * Print preview panel: RefreshablePageState renders every page of the Printable into an image, and
 * paintComponent draws those images stacked top to bottom, scaled by a ZoomModel that counts in
 * tenths of a percent. The zoom box listener and PrintAction receive the canvas itself and reach
 * its parts through the static accessors at the bottom. Field initializers run before the
 * constructor body, so ZoomModel and PrintAction are built while printable, pageFormat and
 * pageState are still null.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Print preview: shows the pages of a Printable at a PageFormat one below the other, at the zoom
 * the zoom box chooses, and offers the action that prints them.
 */
public class PrintableCanvas extends JPanel {

    private final Printable printable;
    private final PageFormat pageFormat;
    private final PrinterJob printerJob = createPrinterJob();
    private final RefreshablePageState pageState;
    private final ZoomModel zoomModel = new ZoomModel(this);
    /**
     * Made editable in the constructor, so a value not in the list can be typed; ZoomComboListener
     * receives the box's action events.
     */
    private final JComboBox zoomBox = new JComboBox(new Object[] {"Fit to window", "Actual size", "50%", "100%", "200%"});
    private final Action printAction = new PrintAction(this);
    private boolean printInBackground;

    public PrintableCanvas(Printable printable, PageFormat pageFormat) throws PrinterException {
        this.printable = printable;
        this.pageFormat = pageFormat;
        // Renders all pages at once, so a PrinterException from the Printable escapes the
        // constructor.
        pageState = new RefreshablePageState(printable, pageFormat);
        zoomBox.setEditable(true);
        zoomBox.addActionListener(new ZoomComboListener(this));
    }

    /**
     * A job of the class that the system property java.awt.printerjob names (PrinterJob.getPrinterJob()
     * no longer reads it), else the platform's job.
     */
    private static PrinterJob createPrinterJob() {
        try {
            // An unset property makes Class.forName(null) throw, as do a missing class, a class
            // without a public no-argument constructor or one that is not a PrinterJob; each of
            // these lands in the catch.
            return (PrinterJob) Class.forName(System.getProperty("java.awt.printerjob")).getConstructor().newInstance();
        } catch (Exception e) {
            return PrinterJob.getPrinterJob();
        }
    }

    public boolean isPrintInBackground() {
        return printInBackground;
    }

    public void setPrintInBackground(boolean printInBackground) {
        this.printInBackground = printInBackground;
    }

    /**
     * Zooms so that one page fills the canvas in width or height.
     */
    public void fitToWindow() {
        // Example: a 600 by 800 canvas and a 612 by 792 point page give min(0.980, 1.010) times
        // 1000, truncated to 980; a canvas not yet laid out has width 0 and gives 0.
        zoomModel.setZoom((int) (Math.min(getWidth() / pageFormat.getWidth(), getHeight() / pageFormat.getHeight()) * 1000));
    }

    public void showActualSize() {
        zoomModel.setZoom(1000);
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        double scale = zoomModel.getZoom() / 1000.0;
        int y = 0;
        for (Iterator i = pageState.getPages().iterator(); i.hasNext(); ) {
            BufferedImage page = (BufferedImage) i.next();
            int height = (int) (page.getHeight() * scale);
            g.drawImage(page, 0, y, (int) (page.getWidth() * scale), height, null);
            // The 10 pixel gap between pages does not scale with the zoom.
            y += height + 10;
        }
    }

    public static JComboBox getZoomBox(PrintableCanvas canvas) {
        return canvas.zoomBox;
    }

    public static Action getPrintAction(PrintableCanvas canvas) {
        return canvas.printAction;
    }

    static PrinterJob getPrinterJob(PrintableCanvas canvas) {
        return canvas.printerJob;
    }

    static Printable getPrintable(PrintableCanvas canvas) {
        return canvas.printable;
    }

    static PageFormat getPageFormat(PrintableCanvas canvas) {
        return canvas.pageFormat;
    }

    static RefreshablePageState getPageState(PrintableCanvas canvas) {
        return canvas.pageState;
    }

    static ZoomModel getZoomModel(PrintableCanvas canvas) {
        return canvas.zoomModel;
    }
}
