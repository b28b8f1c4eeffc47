/*
 * Package-private one-method callback; its implementation is handed a GetCoordinatesUtility and
 * returns no value.
 */
package cg.cits.koumbangai;

interface GetCoordinatesInterface {
    void getCoordinates(GetCoordinatesUtility getCoordinatesUtility);
}
