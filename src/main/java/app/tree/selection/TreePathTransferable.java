package app.tree.selection;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.tree.TreePath;

/**
 * Transferable implementation for carrying one or more {@code TreePath}
 * instances through AWT/Swing data transfer APIs (e.g. drag and drop).
 *
 * <p>The payload is exposed using a single {@code DataFlavor} that refers
 * to the concrete {@code TreePath[]} array type. The actual paths are kept
 * as live Java objects and are relevant for in-VM transfers only.
 */
class TreePathTransferable implements Transferable 
{
  private TreePath[] paths;
  static DataFlavor localFlavor;
  static {
	try {
		// The flavor names the TreePath array class with a JVM-local MIME type, so it matches only
		// within this VM.
		localFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + 
									"; class=\"" + new TreePath[0].getClass().getName() + "\"");
	} catch (ClassNotFoundException cnfe) {
	  // On failure localFlavor stays null.
	  cnfe.printStackTrace();
	}
  }

  // Note: not transferable across VMs - contains references to Java objects!
  
  TreePathTransferable (TreePath[] paths) {
	this.paths = paths;
  }
  
  public DataFlavor[] getTransferDataFlavors () {
	return new DataFlavor[] { localFlavor };
  }
  public boolean isDataFlavorSupported (DataFlavor flavor) {
	return localFlavor.equals(flavor) ;
  }
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
	try {
	  if (localFlavor.equals(flavor)) {
		// The array passed to the constructor is returned itself, not a copy.
		return paths;
	  }
	  throw new UnsupportedFlavorException(flavor);
	} catch (UnsupportedFlavorException ufe) {
	  throw ufe;
	}
  }

};  //end TreePathTransferable
