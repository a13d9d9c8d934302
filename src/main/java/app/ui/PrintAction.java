/*
 * Swing action labelled "Print ..." that prints the canvas's printable. Each path first sets the
 * printable and page format on the canvas's printer job, then prints either on a new thread or
 * after the user confirms the print dialog.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;

import javax.swing.AbstractAction;

final class PrintAction extends AbstractAction {

    private final PrintableCanvas canvas;

    public PrintAction(PrintableCanvas canvas) {
        super("Print ...");
        this.canvas = canvas;
    }

    public void actionPerformed(ActionEvent e) {
        // The background path is chosen when the canvas asks for it. With NodeState.verbose set,
        // the dialog path runs afterwards as well.
        if (canvas.isPrintInBackground()) {
            printInBackground();
            if (!NodeState.verbose)
                return;
        }
        printWithDialog();
    }

    private void printInBackground() {
        PrintableCanvas.getPrinterJob(canvas).setPrintable(PrintableCanvas.getPrintable(canvas), PrintableCanvas.getPageFormat(canvas));
        // Each activation starts a new thread, handing the runnable this action, the canvas's page
        // state and the canvas.
        new Thread(new PrintRunnable(this, PrintableCanvas.getPageState(canvas), canvas)).start();
    }

    private void printWithDialog() {
        PrintableCanvas.getPrinterJob(canvas).setPrintable(PrintableCanvas.getPrintable(canvas), PrintableCanvas.getPageFormat(canvas));
        // When the dialog is cancelled nothing is printed. A PrinterException is only printed to
        // stderr, and then the refresh and repaint are skipped.
        if (PrintableCanvas.getPrinterJob(canvas).printDialog())
            try {
                PrintableCanvas.getPrinterJob(canvas).print();
                PrintableCanvas.getPageState(canvas).refresh();
                canvas.repaint();
            } catch (PrinterException e) {
                e.printStackTrace();
            }
    }

    static PrintableCanvas getOwner(PrintAction action) {
        return action.canvas;
    }
}
