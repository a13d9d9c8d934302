package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a Printable at a PageFormat, rendered on white as images one point to a pixel.
 */
class RefreshablePageState {

    private final Printable printable;
    private final PageFormat pageFormat;
    private List pages;

    RefreshablePageState(Printable printable, PageFormat pageFormat) throws PrinterException {
        this.printable = printable;
        this.pageFormat = pageFormat;
        refresh();
    }

    /**
     * Renders the pages again, until the printable answers NO_SUCH_PAGE.
     */
    void refresh() throws PrinterException {
        List rendered = new ArrayList();
        for (int i = 0; ; i++) {
            BufferedImage page = new BufferedImage((int) Math.ceil(pageFormat.getWidth()),
                    (int) Math.ceil(pageFormat.getHeight()), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = page.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, page.getWidth(), page.getHeight());
            if (printable.print(g, pageFormat, i) == Printable.NO_SUCH_PAGE)
                break;
            rendered.add(page);
        }
        pages = rendered;
    }

    List getPages() {
        return pages;
    }
}
