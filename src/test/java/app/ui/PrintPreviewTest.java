/*
 * Checks PrintableCanvas, which previews a Printable on a given PageFormat. It covers its zoom
 * combo box, its print action and a job that writes each page as a PNG into the folder named by
 * the "printer.folder" property. The "printer.confirm" property decides whether a print goes
 * ahead. Also covered: background printing on another thread, and reporting a failing page to
 * System.err. Tests share state through the pages and fail fields, the thread that printed, and a
 * static latch that the canvas's repaint counts down.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JComboBox;

import org.junit.Before;
import org.junit.Test;

import printer.ImagePrinterJob;

public class PrintPreviewTest {

    /**
     * Static so the anonymous canvas's repaint can reach it; a count of 0 makes stray repaints
     * harmless until a test sets an expected count.
     */
    static CountDownLatch repainted = new CountDownLatch(0);
    File dir;
    int pages = 1;
    boolean fail;
    Thread printer;
    PrintableCanvas canvas;

    @Before
    public void setUp() throws Exception {
        // A fresh folder per test, so file counts start at zero.
        dir = Files.createTempDirectory("h8").toFile();
        System.setProperty("printer.folder", dir.getPath());
        Paper paper = new Paper();
        // A page of 60 by 40, the size of each PNG compared below.
        paper.setSize(60, 40);
        PageFormat format = new PageFormat();
        format.setPaper(paper);
        // Page i gets a red 20 by 10 box at x = 10 * i; indices below pages exist; the printing
        // thread is recorded, and fail makes every page throw.
        canvas = new PrintableCanvas((g, f, i) -> {
            if (fail) throw new PrinterException("jam");
            printer = Thread.currentThread();
            g.setColor(Color.RED);
            g.fillRect(10 * i, 5, 20, 10);
            return i < pages ? Printable.PAGE_EXISTS : Printable.NO_SUCH_PAGE;
        }, format) {
            public void repaint() {
                repainted.countDown();
            }
        };
        canvas.setSize(120, 400);
        assertTrue(PrintableCanvas.getPrinterJob(canvas) instanceof ImagePrinterJob);
    }

    @Test
    public void zoomBox() {
        JComboBox box = PrintableCanvas.getZoomBox(canvas);
        ZoomModel zoom = PrintableCanvas.getZoomModel(canvas);
        // "125.5%" parses to 1255, tenths of a percent; the malformed "%50" is rejected and leaves
        // both zoom and selection as they were; index 0 is 2000 and index 1 is 1000.
        box.setSelectedItem("125.5%");
        assertEquals(1255, zoom.getZoom());
        box.setSelectedItem("%50");
        assertEquals(1255, zoom.getZoom());
        assertEquals("125.5%", box.getSelectedItem());
        box.setSelectedIndex(0);
        assertEquals(2000, zoom.getZoom());
        box.setSelectedIndex(1);
        assertEquals(1000, zoom.getZoom());
    }

    @Test
    public void printsWhatThePreviewShowsThenRefreshes() throws Exception {
        // With confirmation on and pages = 2, indices 0 and 1 exist and two files are written.
        System.setProperty("printer.confirm", "true");
        pages = 2;
        repainted = new CountDownLatch(1);
        PrintableCanvas.getPrintAction(canvas).actionPerformed(null);
        // The print ran on this thread and repainted once before returning.
        assertEquals(0, repainted.getCount());
        // Preview pages are stacked 50 apart and each is 40 high, so page i is the 60 by 40 region
        // at y = 50 * i.
        BufferedImage shown = new BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB);
        canvas.paint(shown.getGraphics());
        for (int i = 0; i < 2; i++)
            assertArrayEquals(rgb(ImageIO.read(new File(dir, "page" + i + ".png"))),
                    rgb(shown.getSubimage(0, 50 * i, 60, 40)));
        assertEquals(2, dir.list().length);
    }

    @Test
    public void cancelledBackgroundAndFailingJobs() throws Exception {
        PrintAction action = (PrintAction) PrintableCanvas.getPrintAction(canvas);
        // With confirmation off, nothing is printed.
        System.setProperty("printer.confirm", "false");
        action.actionPerformed(null);
        assertEquals(0, dir.list().length);
        // In the background the action returns at once; waiting on the repaint shows the job
        // finished on another thread and wrote one page.
        canvas.setPrintInBackground(true);
        repainted = new CountDownLatch(1);
        action.actionPerformed(null);
        assertTrue(repainted.await(10, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), printer);
        assertEquals(1, dir.list().length);
        canvas.setPrintInBackground(false);
        System.setProperty("printer.confirm", "true");
        // A failing page has its message printed to System.err, which is captured here and
        // restored in finally.
        fail = true;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        System.setErr(new PrintStream(err));
        try {
            action.actionPerformed(null);
        } finally {
            System.setErr(old);
        }
        assertTrue(err.toString().contains("jam"));
    }

    /**
     * Pixels of the top-left 60 by 40 region, one page.
     */
    static int[] rgb(BufferedImage image) {
        return image.getRGB(0, 0, 60, 40, null, 0, 60);
    }
}
