package graph.layout;

import app.reflect.Graph;
import app.reflect.Node;
import graph.base.DataProvider;
import graph.base.Edge;
import graph.base.EdgeCursor;
import graph.base.EdgeMap;
import graph.base.ObjectList;

import java.util.HashMap;
import java.util.Map;

/**
 * A graph whose edges carry bend points and whose data providers are registered by key.
 */
public class LayoutGraph extends Graph {
    private final Map points = new HashMap();
    private final Map dataProviders = new HashMap();

    public Edge createEdge(final Node source, final Node target) {
        final Edge edge = new Edge(this, source, target);
        this.addEdge(edge);
        return edge;
    }

    public EdgeCursor edges() {
        return new EdgeCursor(this.edgeList());
    }

    public void reverseEdge(final Edge e) {
        this.reverse(e);
    }

    /**
     * The bend points of an edge, an empty list if it has none.
     */
    public ObjectList getPoints(final Edge e) {
        final ObjectList list = (ObjectList)this.points.get(e);
        return list == null ? new ObjectList() : list;
    }

    public void setPoints(final Edge e, final ObjectList list) {
        this.points.put(e, list);
    }

    public DataProvider getDataProvider(final Object key) {
        return (DataProvider)this.dataProviders.get(key);
    }

    public void addDataProvider(final Object key, final DataProvider provider) {
        this.dataProviders.put(key, provider);
    }

    public void removeDataProvider(final Object key) {
        this.dataProviders.remove(key);
    }

    public EdgeMap createEdgeMap() {
        return new EdgeMap();
    }

    /**
     * An EdgeMap holds its own values, so there is nothing to free.
     */
    public void disposeEdgeMap(final EdgeMap map) {
    }
}
