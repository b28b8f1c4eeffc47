/*
 * Package-private single-method callback contract: the implementer receives a
 * GetCoordinatesUtility instance and returns nothing.
 */
package cg.cits.koumbangai;

interface GetCityInterface {
    void getCity(GetCoordinatesUtility getCoordinatesUtility);
}
