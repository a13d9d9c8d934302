package graph.layout.sweep;

/**
 * The mode switch the sweep classes read; left at 0.
 */
class Flags {
    static int mode;
}
