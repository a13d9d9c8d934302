package app.tree;

/** A registry key for one part of a view's configuration. */
public interface BoundsFeature
{
}
