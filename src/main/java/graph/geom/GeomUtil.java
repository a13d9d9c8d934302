package graph.geom;

/**
 * Geometry helpers.
 */
public final class GeomUtil {
    /**
     * Whether the box from (minX1,minY1) to (maxX1,maxY1) and the one from (minX2,minY2) to
     * (maxX2,maxY2) share a point. The corners are taken as given, not reordered.
     */
    public static boolean boxesIntersect(final double minX1, final double minY1, final double maxX1,
            final double maxY1, final double minX2, final double minY2, final double maxX2,
            final double maxY2) {
        return minX1 <= maxX2 && minX2 <= maxX1 && minY1 <= maxY2 && minY2 <= maxY1;
    }
}
