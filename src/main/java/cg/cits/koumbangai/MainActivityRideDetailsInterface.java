/*
 * Callback with three hooks: completion, failure, and a request to show a dialog.
 */
package cg.cits.koumbangai;

interface MainActivityRideDetailsInterface {
    void whenDone();
    void whenFailed();
    void showDialog();
}
