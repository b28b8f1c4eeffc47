/*
 * Package-private callback with a single void method that takes a GetCoordinatesUtility argument.
 */
package cg.cits.koumbangai;

interface GetFullAddressInterface {
    void getFullAddress(GetCoordinatesUtility getCoordinatesUtility);
}
