package app.ui;

import java.awt.print.PrinterException;

/**
 * Runs the print job that a PrintAction set up, then refreshes the page state and repaints the
 * canvas. A PrinterException only goes to stderr.
 */
class PrintRunnable implements Runnable {

    private final PrintAction action;
    private final RefreshablePageState pageState;
    private final PrintableCanvas canvas;

    PrintRunnable(PrintAction action, RefreshablePageState pageState, PrintableCanvas canvas) {
        this.action = action;
        this.pageState = pageState;
        this.canvas = canvas;
    }

    public void run() {
        try {
            PrintableCanvas.getPrinterJob(PrintAction.getOwner(action)).print();
            pageState.refresh();
            canvas.repaint();
        } catch (PrinterException e) {
            e.printStackTrace();
        }
    }
}
