/*
 * Orders Marker objects for sorting, first by their byte type in ascending order and then, within
 * one type, by the markers' x and y values using one of four rules for types 0 to 3. Markers of
 * the same type at identical coordinates go to the optional tie breaker, which compares their data
 * objects. Pairs of any other type compare as equal. Each rule is written out in full for its own
 * type, so a change to one case does not carry over to the others.
 */
package graph.layout.sweep;

import graph.util.Comparisons;
import graph.util.Ordering;

import java.util.Comparator;

/**
 * A Comparator for Marker objects. Markers are compared by their type first;
 * markers of the same type are compared by their intervals in a way that
 * depends on the type. Markers with equal intervals are ordered by the
 * given tie breaker, if any.
 * @see Marker
 */
class EventComparator implements Comparator, Ordering {
    /**
     * May be null, and then same-type markers at the same coordinates compare as 0.
     */
    private Comparator tieBreaker;

    /**
     * Creates a new EventComparator with the given Comparator.
     * @param tieBreaker  the Comparator
     */
    public EventComparator(final Comparator tieBreaker) {
        this.tieBreaker = tieBreaker;
    }


    public int compare(final Object o0, final Object o1) {
        final Marker e1 = (Marker)o0;
        final Marker e2 = (Marker)o1;
        final byte type1 = e1.getType();
        final byte type2 = e2.getType();
        if (type1!=type2) {
            // Type decides before position, so a type 0 marker precedes a type 1 marker wherever
            // the two lie.
            return Comparisons.compare(type1, type2);
        } else {
            switch (type1) {
                // Type 0 puts first a marker whose x is not smaller and whose y is not larger than
                // the other's, e.g. e1 (5,2) before e2 (3,4). Any other pair is ordered by
                // ascending x.
                case 0:
                    if (Marker.xOf(e1)==Marker.xOf(e2)&&Marker.yOf(e1)==Marker.yOf(e2)) {
                        return this.tieBreaker == null ? 0 : this.tieBreaker.compare(e1.getData(), e2.getData());
                    } else if (Marker.xOf(e1)>=Marker.xOf(e2)&&Marker.yOf(e1)<=Marker.yOf(e2)) {
                        return -1;
                    } else if (Marker.xOf(e2)>=Marker.xOf(e1)&&Marker.yOf(e2)<=Marker.yOf(e1)) {
                        return 1;
                    } else if (Marker.xOf(e1)<Marker.xOf(e2)) {
                        return -1;
                    } else if (Marker.xOf(e2)<Marker.xOf(e1)) {
                        return 1;
                    }
                    return 0;
                // Type 1 reverses the type 0 dominance rule, so e1 (5,2) comes after e2 (3,4).
                // Equal x sorts by ascending y, e.g. (3,1) before (3,4), equal y sorts by
                // ascending x, and other pairs sort by ascending x.
                case 1:
                    if (Marker.xOf(e1)==Marker.xOf(e2)&&Marker.yOf(e1)==Marker.yOf(e2)) {
                        return this.tieBreaker == null ? 0 : this.tieBreaker.compare(e1.getData(), e2.getData());
                    } else if (Marker.xOf(e1)>Marker.xOf(e2)&&Marker.yOf(e1)<Marker.yOf(e2)) {
                        return 1;
                    } else if (Marker.xOf(e2)>Marker.xOf(e1)&&Marker.yOf(e2)<Marker.yOf(e1)) {
                        return -1;
                    } else if (Marker.xOf(e2)==Marker.xOf(e1)) {
                        return Marker.yOf(e1)<Marker.yOf(e2) ? -1 : 1;
                    } else if (Marker.yOf(e2)==Marker.yOf(e1)) {
                        return Marker.xOf(e1)<Marker.xOf(e2) ? -1 : 1;
                    } if (Marker.xOf(e1)<Marker.xOf(e2)) {
                        return -1;
                    } else if (Marker.xOf(e2)<Marker.xOf(e1)) {
                        return 1;
                    }
                    return 0;
                // Type 2 returns the negation of every type 1 result for unequal coordinates, e.g.
                // (3,4) before (3,1) when x is equal.
                case 2:
                    if (Marker.xOf(e1)==Marker.xOf(e2)&&Marker.yOf(e1)==Marker.yOf(e2)) {
                        return this.tieBreaker == null ? 0 : this.tieBreaker.compare(e1.getData(), e2.getData());
                    } else if (Marker.xOf(e1)>Marker.xOf(e2)&&Marker.yOf(e1)<Marker.yOf(e2)) {
                        return -1;
                    } else if (Marker.xOf(e2)>Marker.xOf(e1)&&Marker.yOf(e2)<Marker.yOf(e1)) {
                        return 1;
                    } else if (Marker.xOf(e2)==Marker.xOf(e1)) {
                        return Marker.yOf(e1)<Marker.yOf(e2) ? 1 : -1;
                    } else if (Marker.yOf(e2)==Marker.yOf(e1)) {
                        return Marker.xOf(e1)<Marker.xOf(e2) ? 1 : -1;
                    } if (Marker.xOf(e1)<Marker.xOf(e2)) {
                        return 1;
                    } else if (Marker.xOf(e2)<Marker.xOf(e1)) {
                        return -1;
                    }
                    return 0;
                // Type 3 follows the type 0 rules but hands the data to the tie breaker in swapped
                // order, which reverses its result for equal coordinates.
                case 3:
                    if (Marker.xOf(e1) == Marker.xOf(e2) && Marker.yOf(e1) == Marker.yOf(e2)) {
                        return this.tieBreaker == null ? 0 : this.tieBreaker.compare(e2.getData(), e1.getData());
                    } else if (Marker.xOf(e1) >= Marker.xOf(e2) && Marker.yOf(e1) <= Marker.yOf(e2)) {
                        return -1;
                    } else if (Marker.xOf(e2) >= Marker.xOf(e1) && Marker.yOf(e2) <= Marker.yOf(e1)) {
                        return 1;
                    } else if (Marker.xOf(e1) < Marker.xOf(e2)) {
                        return -1;
                    } else if (Marker.xOf(e2) < Marker.xOf(e1)) {
                        return 1;
                    }
                    return 0;
                // Types other than 0 to 3 fall through to return 0.
                default:
                    break;
            }
        }
        return 0;
    }
}
