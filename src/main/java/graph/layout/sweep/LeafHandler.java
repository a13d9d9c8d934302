package graph.layout.sweep;

/**
 * The outer object of LeafFilter.
 */
class LeafHandler {
}
