/*
 * Pairs a coordinate with a node so entries can be sorted by coordinate with Numbers.compare.
 */
package app.ui;

import app.reflect.Node;
import app.util.Numbers;

final class SweepEntry implements Comparable
{
  final double coordinate;
  final Node node;

  private SweepEntry(double coordinate, Node node)
  {
    this.coordinate = coordinate;
    this.node = node;
  }

  /**
   * Only the coordinate is compared, so two entries at the same coordinate are equal in order
   * whatever their nodes. A non-SweepEntry argument throws ClassCastException.
   */
  public int compareTo(Object o)
  {
    return Numbers.compare(this.coordinate, ((SweepEntry) o).coordinate);
  }

  public String toString()
  {
    return "SweepEntry{coordinate=" + this.coordinate + ", node=" + this.node + '}';
  }

  SweepEntry(double coordinate, Node node, EdgeSegmentHandle handle)
  {
    this(coordinate, node);
  }
}
