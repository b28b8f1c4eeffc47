/*
 * Generic completion callback taking any number of untyped values from a finished task.
 */
package cg.cits.koumbangai;

public interface SetRideTaskLoadedCallback {
    void onTaskDone(Object... values);
}
