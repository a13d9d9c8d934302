package graph.layout.sweep;

/**
 * The outer object of OptionalLabelFilter.
 */
class EdgeLabeler {
}
