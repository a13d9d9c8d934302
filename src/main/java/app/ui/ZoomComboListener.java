/*
 * Responds to choices in the canvas zoom combo box. Index 0 fits the drawing to the window and
 * index 1 shows it at actual size. Any other entry is read as a percentage and stored in the zoom
 * model in tenths of a percent; if it cannot be parsed, the box text is reset to the current zoom.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomComboListener implements ActionListener {
  private final PrintableCanvas canvas;

  ZoomComboListener(PrintableCanvas canvas) {
    this.canvas = canvas;
  }

  public void actionPerformed(ActionEvent e) {
    if (PrintableCanvas.getZoomBox(canvas).getSelectedIndex() == 0) {
      canvas.fitToWindow();
      return;
    }
    if (PrintableCanvas.getZoomBox(canvas).getSelectedIndex() == 1) {
      canvas.showActualSize();
      return;
    }
    String str = PrintableCanvas.getZoomBox(canvas).getSelectedItem().toString().trim();
    // Strips a '%' suffix and spaces, so "125 %" becomes "125". A '%' at index 0 is left in place,
    // so parsing fails and the fallback runs.
    if (str.indexOf('%') > 0) {
      str = str.substring(0, str.indexOf('%')).trim();
    }
    try {
      double value = Double.parseDouble(str);
      // The zoom is stored in tenths and cut off toward zero, so "12.34" gives 123.
      PrintableCanvas.getZoomModel(canvas).setZoom((int)
          (value * 10));
    } catch (Exception ex) {
      int value = PrintableCanvas.getZoomModel(canvas).getZoom();
      // Rebuilds the text from tenths, so a zoom of 1255 shows as "125.5%".
      PrintableCanvas.getZoomBox(canvas).setSelectedItem(value / 10 + "." + value % 10 + "%");
    }
  }
}
