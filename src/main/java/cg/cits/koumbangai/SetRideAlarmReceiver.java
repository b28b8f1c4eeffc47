/*
 * Posts the ride reminder when the alarm set by SetRideDetails fires. The title comes from
 * resources and the text is the ride name carried in the intent. The notification id is the
 * alarm's request code, so each ride's reminder is its own notification.
 */
package cg.cits.koumbangai;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * The reminder SetRideDetails sets before a ride's start: a notification naming the ride.
 */
public class SetRideAlarmReceiver extends BroadcastReceiver {

    static final String EXTRA_RIDE = "ride";
    static final String EXTRA_ID = "id";
    private static final String CHANNEL_ID = "ride_reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification.Builder builder;
        // Notification channels exist only from API 26 on. Creating a channel that already exists
        // does not add a new one, so doing it on every alarm is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.offer_reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // The id falls back to 0 when the extra is absent. Posting again with the same id replaces
        // the earlier notification. setAutoCancel removes the notification once it is tapped.
        manager.notify(intent.getIntExtra(EXTRA_ID, 0), builder.setSmallIcon(R.drawable.logo)
                .setContentTitle(context.getString(R.string.offer_reminder_title))
                .setContentText(intent.getStringExtra(EXTRA_RIDE))
                .setAutoCancel(true)
                .build());
    }
}
