/*
 * Three callback hooks: finished, failed, and a request to display a dialog.
 */
package cg.cits.koumbangai;

//same as MainActivityRideDetailsInterface
interface GetRideRideDetailsInterface {
    void whenDone();
    void whenFailed();
    void showDialog();
}
