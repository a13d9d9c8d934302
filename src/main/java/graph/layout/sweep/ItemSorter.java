package graph.layout.sweep;

/**
 * The outer object of ReverseComparator.
 */
class ItemSorter {
}
