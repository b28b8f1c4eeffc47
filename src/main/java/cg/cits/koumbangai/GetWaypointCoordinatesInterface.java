/*
 * Listener receiving the coordinates found for a waypoint by the geocoding task.
 */
package cg.cits.koumbangai;

interface GetWaypointCoordinatesInterface {
    void getWayCoordinates(GetCoordinatesUtility coordinates);
}
