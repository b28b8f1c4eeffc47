/*
 * Shared time units in milliseconds, plus a mutable pending-alarm counter starting at zero.
 */
package cg.cits.koumbangai;

public class SetRideConstant {
    public static long MinuteInMillis = 60000;
    public static long HourInMillis = 3600000;
    public static long DayInMillis = 86400000;

    public static int pendingAlarmsAmount = 0;
}
