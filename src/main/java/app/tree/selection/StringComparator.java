package app.tree.selection;

import java.util.Comparator;

class StringComparator implements Comparator
{

    /**
     * Compares two objects using their string representations.
     */
    public int compare(Object o1, Object o2)
    {
        // Throws NullPointerException when either argument is null; ties follow String.compareTo.
        return o1.toString().compareTo(o2.toString());
    }


}
