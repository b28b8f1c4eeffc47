/*
 * Listener that receives the ride list once it has been sorted.
 */
package cg.cits.koumbangai;

import java.util.ArrayList;

interface GetRideSortingInterface {
    void GetRideSorting(ArrayList<RideUser> sortedArrayList);
}
