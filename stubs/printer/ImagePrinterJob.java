/*
 * Stand-in for the printer. Chosen with -Djava.awt.printerjob=printer.ImagePrinterJob, it renders each
 * page of its Printable on white into the file page<N>.png in the folder that the system property
 * printer.folder names, and answers the print dialog with the system property printer.confirm.
 */
package printer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ImagePrinterJob extends PrinterJob {

    private Printable printable;
    private PageFormat format = new PageFormat();

    public void setPrintable(Printable painter) {
        printable = painter;
    }

    public void setPrintable(Printable painter, PageFormat format) {
        printable = painter;
        this.format = format;
    }

    public void setPageable(Pageable document) {
        // Pageable documents are refused here, though the JDK's PrinterJob implementations accept
        // them.
        throw new UnsupportedOperationException();
    }

    public boolean printDialog() {
        return Boolean.getBoolean("printer.confirm");
    }

    public void print() throws PrinterException {
        for (int i = 0; ; i++) {
            BufferedImage image = new BufferedImage((int) Math.ceil(format.getWidth()),
                    (int) Math.ceil(format.getHeight()), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            if (printable.print(g, format, i) == Printable.NO_SUCH_PAGE)
                return;
            try {
                ImageIO.write(image, "png", new File(System.getProperty("printer.folder"), "page" + i + ".png"));
            } catch (IOException e) {
                throw new PrinterException(e.toString());
            }
        }
    }

    public PageFormat pageDialog(PageFormat page) {
        return page;
    }

    public PageFormat defaultPage(PageFormat page) {
        return (PageFormat) page.clone();
    }

    public PageFormat validatePage(PageFormat page) {
        return page;
    }

    /**
     * Copies are ignored: getCopies always gives 1, whereas the JDK's jobs return what was set.
     */
    public void setCopies(int copies) {
    }

    public int getCopies() {
        return 1;
    }

    public String getUserName() {
        return System.getProperty("user.name");
    }

    public void setJobName(String jobName) {
    }

    public String getJobName() {
        return "";
    }

    /**
     * Cancelling has no effect here and isCancelled stays false, unlike the JDK's jobs.
     */
    public void cancel() {
    }

    public boolean isCancelled() {
        return false;
    }
}
