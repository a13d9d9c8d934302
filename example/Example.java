/*
 * Runs the library end to end and prints what it sees. It builds a root SelectionGraph with one
 * group node whose child graph holds b and a, and shows it in a sorted JTree. A label rename is
 * undone and redone, and a node is painted to a PNG. A padded view's state makes a round trip
 * through an in-memory object stream, and one page is sent to a print action, all writing into a
 * fresh temp directory.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JTree;

import app.reflect.Label;
import app.reflect.Node;
import app.tree.SelectionGraph;
import app.tree.selection.GraphModel;
import app.tree.selection.GraphSelectionModel;
import app.tree.selection.GraphTreeModel;
import app.tree.selection.GraphTreeTransferHandler;
import app.tree.selection.PaddedGraphView;
import app.ui.AbstractNodePainter;
import app.ui.GenericNodeRealizer;
import app.ui.NodePainter;
import app.ui.PrintableCanvas;
import app.ui.RealizerConfigManager;
import app.ui.ShadowNodePainter;
import app.ui.UndoRecorder;
import app.util.Margins;

/**
 * A short tour of the library: a small graph hierarchy, shown in a JTree with its selection, edited
 * with undo and redo, a node painted with a shadow, a padded view saved and loaded, and a print.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        SelectionGraph root = new SelectionGraph();
        GraphModel model = new GraphModel(root);
        UndoRecorder undo = new UndoRecorder(root, model);
        Node group = root.createNode();
        root.createLabel(group, "group");
        model.makeGroup(group);
        // The cast holds because makeGroup built the child graph with root.createGraph(), which
        // SelectionGraph overrides to return a SelectionGraph.
        SelectionGraph inner = (SelectionGraph) model.getChildGraph(group);
        // inner fires its events only to listeners attached to inner itself, not to root, so it is
        // handed to the recorder on its own, before b and a are created in it.
        undo.track(inner);
        Node b = inner.createNode();
        Label label = inner.createLabel(b, "b");
        Node a = inner.createNode();
        inner.createLabel(a, "a");

        JTree tree = new JTree(new GraphTreeModel(model, true));
        tree.setTransferHandler(new GraphTreeTransferHandler());
        GraphSelectionModel selection = new GraphSelectionModel(model);
        tree.setSelectionModel(selection);
        // Row 0 is the root graph and row 1 the group node, root's only node; expanding row 1 adds
        // the two nodes of inner as rows 2 and 3, and the loop starts at 1 to skip the root row.
        tree.expandRow(1);
        for (int i = 1; i < tree.getRowCount(); i++) {
            System.out.println("tree row " + i + ": " + tree.getPathForRow(i).getLastPathComponent());
        }
        // The selection is set on the graph, not on the tree: setSelected tells the graph's
        // SelectionFilter, and the printed row is where the tree's selection path ends up.
        inner.setSelected(a, true);
        System.out.println("selecting node a selects tree row " + tree.getRowForPath(selection.getSelectionPath()));

        // setLabelText fires code 7 and then code 2 on inner; GraphModel, attached to inner by
        // makeGroup, turns the 2 into a node-changed GraphChange for b.
        inner.setLabelText(label, "c");
        System.out.println("renamed b: " + label.getText() + ", tree row 3 " + tree.getPathForRow(3).getLastPathComponent());
        undo.undo();
        System.out.println("after undo: " + b + ", tree row 3 " + tree.getPathForRow(3).getLastPathComponent());
        undo.redo();
        System.out.println("after redo: " + b + ", tree row 3 " + tree.getPathForRow(3).getLastPathComponent());

        File dir = Files.createTempDirectory("example").toFile();
        ShadowNodePainter painter = new ShadowNodePainter();
        painter.setFillColor(Color.orange);
        painter.setBaseColor(Color.blue);
        Map parts = RealizerConfigManager.INSTANCE.createMap();
        parts.put(NodePainter.class, painter);
        RealizerConfigManager.INSTANCE.register("shadow", parts);
        GenericNodeRealizer realizer = new GenericNodeRealizer();
        // The frame covers x 10 to 110 and y 10 to 50 inside the 130 by 60 image; (100,45) is
        // sampled inside it and (14,14) just inside its top-left corner.
        realizer.setFrame(10, 10, 100, 40);
        // The map is registered under "shadow" before it is applied, so the realizer finds the
        // painter by that name.
        RealizerConfigManager.INSTANCE.applyConfig(realizer, "shadow");
        BufferedImage image = new BufferedImage(130, 60, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(AbstractNodePainter.GRADIENTS, Boolean.TRUE);
        realizer.paint(g);
        ImageIO.write(image, "png", new File(dir, "node.png"));
        System.out.println("configurations " + RealizerConfigManager.INSTANCE.getConfigNames()
            + "; painted node.png, fill " + new Color(image.getRGB(100, 45), true)
            + ", shadow top-left " + new Color(image.getRGB(14, 14), true));

        PaddedGraphView view = new PaddedGraphView();
        view.setPadding(new Margins(5, 10, 5, 10));
        view.setFitToContent(true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        view.writeState(out);
        // Closing the ObjectOutputStream flushes its buffered block data, without which
        // toByteArray could miss what writeState wrote.
        out.close();
        PaddedGraphView loaded = new PaddedGraphView();
        loaded.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        System.out.println("padded view loaded: padding top " + loaded.getPadding().top
            + ", fit to content " + loaded.getFitToContent() + ", bounds " + loaded.getBounds2D());

        System.setProperty("printer.folder", dir.getPath());
        System.setProperty("printer.confirm", "true");
        // Every page after 0 answers NO_SUCH_PAGE, so one page is printed, drawn by the same
        // realizer as node.png.
        PrintableCanvas canvas = new PrintableCanvas((pg, format, page) -> {
            if (page > 0) return Printable.NO_SUCH_PAGE;
            realizer.paint((Graphics2D) pg);
            return Printable.PAGE_EXISTS;
        }, new PageFormat());
        // The action runs directly with a null event.
        PrintableCanvas.getPrintAction(canvas).actionPerformed(null);
        System.out.println("printed to " + dir + ": " + Arrays.toString(dir.list()));
    }
}
