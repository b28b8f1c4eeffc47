/*
 * Drives the app's activities under Robolectric the way a user would. The stack of controllers
 * mirrors the back stack, and AsyncTasks go to a paused executor, so nothing in the background
 * runs until settle. Each action (tap, set, item, pick, button, back, location) runs settle
 * afterwards. settle drains the main looper and the executor, builds any activity that was started
 * and drops finished ones, so each call returns with the screen at rest. text renders the top
 * screen, a new toast and any showing dialog. view finds widgets by resource id name, searching a
 * showing dialog first. close must be called to lift the executor override before another instance
 * is made.
 */
package cg.cits.koumbangai;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Runs the app's screens under Robolectric as a user would: starts the launcher, follows the
 * activities it starts, taps and fills views by their id names, and tells what the screen shows.
 */
public class Screens {

    /**
     * The top of the stack is the current screen; only settle and start push or pop it.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * AsyncTasks queue here instead of running on their own, and only settle's runAll executes
     * them.
     */
    private final PausedExecutorService executor = new PausedExecutorService();
    /**
     * The toast text already reported, so text mentions each toast once.
     */
    private Toast shownToast;

    public Screens() {
        this(SlideScreen.class);
    }

    public Screens(Class<? extends Activity> first) {
        // Set before building the activity, so tasks started in onCreate are queued too; setup
        // runs create, start and resume.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        stack.push(Robolectric.buildActivity(first, new Intent(RuntimeEnvironment.getApplication(), first)).setup());
        settle();
    }

    public void close() {
        // The override is global to Robolectric, so an instance that is never closed would leave
        // it set.
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    public Activity current() {
        return stack.peek().get();
    }

    /** The dialog on top of the screen, or null. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back to the oldest, so dismissed ones are skipped and the
        // most recent one still showing wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The view with this id name, in the showing dialog first, then on the screen. */
    @SuppressWarnings("unchecked")
    public <T extends View> T view(String idName) {
        // An unknown name gives id 0, which the check below rejects whatever the search returned.
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        // Searching the dialog first means a field in the dialog hides a field with the same id on
        // the screen beneath it.
        View found = dialog() == null ? null : find(dialog().getWindow().getDecorView(), id);
        if (found == null) {
            found = find(current().getWindow().getDecorView(), id);
        }
        if (id == 0 || found == null) {
            throw new IllegalArgumentException("No view " + idName + " here");
        }
        return (T) found;
    }

    public Screens tap(String idName) {
        // Settling after the click means the result includes everything the click triggered, such
        // as finished tasks and newly opened screens.
        view(idName).performClick();
        return settle();
    }

    /** Types into a field, or sets a seekbar, rating bar, number picker or spinner to the value. */
    public Screens set(String idName, String value) {
        View view = view(idName);
        // Numeric widgets parse the value, so text there throws NumberFormatException; any other
        // view that is not a TextView fails the final cast.
        if (view instanceof SeekBar) {
            ((SeekBar) view).setProgress(Integer.parseInt(value));
        } else if (view instanceof RatingBar) {
            ((RatingBar) view).setRating(Float.parseFloat(value));
        } else if (view instanceof NumberPicker) {
            ((NumberPicker) view).setValue(Integer.parseInt(value));
        } else if (view instanceof Spinner) {
            ((Spinner) view).setSelection(Integer.parseInt(value));
        } else {
            ((TextView) view).setText(value);
        }
        return settle();
    }

    /** Taps row n (header rows count) of a list; the id "dialog" names the list a dialog shows. */
    public Screens item(String idName, int position) {
        // For "dialog" the first AdapterView anywhere in the dialog's window is used, found
        // depth-first.
        AdapterView<?> list = idName.equals("dialog") ? list(dialog().getWindow().getDecorView()) : view(idName);
        // The row view is built fresh from the adapter and passed to the click with its adapter
        // id, the same arguments a real row tap gives the listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
        return settle();
    }

    /** Picks a date (yyyy-mm-dd) or a time (hh:mm) in the showing picker and presses its OK. */
    public Screens pick(String value) {
        Dialog dialog = dialog();
        // "14:30" splits into 14 and 30; for dates the middle part has 1 taken off because
        // DatePicker months count from 0, so month 1 becomes 0.
        String[] parts = value.split("[-:]");
        if (dialog instanceof DatePickerDialog) {
            ((DatePickerDialog) dialog).updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1,
                    Integer.parseInt(parts[2]));
        } else {
            ((TimePickerDialog) dialog).updateTime(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        }
        // Both pickers are AlertDialogs, and their value reaches the app's listener only when the
        // positive button is pressed.
        return button("positive");
    }

    /** Presses a button (positive, negative or neutral) of the showing alert dialog. */
    public Screens button(String which) {
        // Any word other than positive or negative selects the neutral button.
        int button = which.equals("positive") ? AlertDialog.BUTTON_POSITIVE
                : which.equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
        ((AlertDialog) dialog()).getButton(button).performClick();
        return settle();
    }

    public Screens back() {
        // A showing dialog takes the back press first, as on a device; any activity that finishes
        // as a result is popped by settle.
        if (dialog() != null) {
            dialog().cancel();
        } else {
            current().onBackPressed();
        }
        return settle();
    }

    /** Puts the device at these coordinates, with the location permission granted. */
    public Screens location(double lat, double lng) {
        // Permission is granted before the fix is simulated, so code that checks it before reading
        // a location sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = current().getSystemService(LocationManager.class);
        // The provider is enabled first so that the simulated fix is delivered to GPS listeners.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
        return settle();
    }

    /** Runs background work and main-looper work until both are done, following started activities. */
    public Screens settle() {
        // Each pass idles the looper, runs the queued background work, then idles again so posted
        // results such as onPostExecute are delivered. The loop repeats while any task ran, an
        // activity started or one finished. For example, a sign-up tap can go from Firebase
        // callbacks to startActivity to building MainActivity in successive passes.
        boolean busy = true;
        while (busy) {
            shadowOf(getMainLooper()).idle();
            busy = executor.runAll() > 0;
            shadowOf(getMainLooper()).idle();
            // Only one intent is consumed per pass, and the loop runs again after it; intents
            // without a component are not followed.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                busy = true;
            } else if (current().isFinishing()) {
                // A finishing top activity is torn down and the one below is restarted; once the
                // stack is empty the app counts as closed.
                stack.pop().pause().stop().destroy();
                if (stack.isEmpty()) {
                    return this;
                }
                stack.peek().restart().resume();
                busy = true;
            }
        }
        return this;
    }

    private void start(Intent intent) {
        try {
            // A class named in the intent that is not an Activity fails in asSubclass.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            boolean clear = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            // CLEAR_TOP applies only when an instance of the target class is already on the stack.
            boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    && stack.stream().anyMatch(controller -> controller.get().getClass() == screen);
            // CLEAR_TASK empties the whole stack, and finishing activities on top are always
            // dropped. With CLEAR_TOP, stack Main, Settings, Profile and target Main, Profile and
            // Settings are popped. Main then turns clearTop off but is still popped in that same
            // pass, so a fresh Main replaces it.
            while (!stack.isEmpty() && (clear || clearTop || stack.peek().get().isFinishing())) {
                clearTop &= stack.peek().get().getClass() != screen;
                stack.pop().pause().stop().destroy();
            }
            if (!stack.isEmpty()) {
                // The screen left beneath is paused and stopped, as it would be when another
                // activity covers it.
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(screen, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view with this id, looking only at the page a ViewPager shows (and in a list's header). */
    private static View find(View view, int id) {
        // A match returns the view itself through findViewById. Inside a ListView the lookup goes
        // through findViewById, so headers and rows are searched without the ViewPager filter.
        if (view.getId() == id || view instanceof ListView) {
            return view.findViewById(id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only children that shown accepts are searched, so views on ViewPager pages that
                // are not showing cannot match.
                View found = shown(group, group.getChildAt(i)) ? find(group.getChildAt(i), id) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static AdapterView<?> list(View view) {
        // Depth-first; the first AdapterView reached wins.
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shown(ViewGroup parent, View child) {
        // A ViewPager page is the showing one when its left edge equals the pager's scroll offset:
        // with pages 1080 wide, page 1 has left 1080 and shows once scrollX is 1080. Children of
        // any other ViewGroup always count as shown.
        return !(parent instanceof ViewPager) || child.getLeft() == parent.getScrollX();
    }

    /** What the screen shows: the screen's name, then a line for each visible text, field and button. */
    public String text() {
        // Reached after settle has popped the last activity.
        if (stack.isEmpty()) {
            return "== (the app is closed)\n";
        }
        StringBuilder out = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
        describe(current().getWindow().getDecorView(), out, "  ");
        // Compared by identity with the toast last reported, so the same toast is not printed
        // again on the next call.
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != shownToast) {
            shownToast = ShadowToast.getLatestToast();
            out.append("  (toast) ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        if (dialog() != null) {
            out.append("  -- dialog\n");
            describe(dialog().getWindow().getDecorView(), out, "    ");
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out, String indent) {
        // Views that are invisible or gone are skipped together with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with no id, or with an id from another package, gets no "name: " prefix.
        String id = view.getId() == View.NO_ID ? null : name(view);
        String line = null;
        // The order matters because the types are subclasses of each other. CheckBox and EditText
        // must be tested before Button and TextView, and RatingBar and SeekBar before ProgressBar.
        if (view instanceof CheckBox) {
            line = (((CheckBox) view).isChecked() ? "[x] " : "[ ] ") + ((CheckBox) view).getText();
        } else if (view instanceof EditText) {
            EditText field = (EditText) view;
            // The hint is shown only when the field is empty, and a set error is added after " !
            // ".
            line = "[" + field.getText() + "]" + (field.getText().length() == 0 && field.getHint() != null
                    ? " (" + field.getHint() + ")" : "") + (field.getError() != null ? " ! " + field.getError() : "");
        } else if (view instanceof Button) {
            line = "<" + ((Button) view).getText() + ">";
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // TextViews with no text add no line.
            line = text.length() == 0 ? null : text.toString();
        } else if (view instanceof RatingBar) {
            line = "rating " + ((RatingBar) view).getRating();
        } else if (view instanceof SeekBar) {
            line = "slider " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax();
        } else if (view instanceof ProgressBar) {
            line = "(working)";
        } else if (view instanceof NumberPicker) {
            line = "number " + ((NumberPicker) view).getValue();
        } else if (view instanceof Spinner) {
            line = "choice: " + ((Spinner) view).getSelectedItem();
        } else if (view instanceof ImageView && view.isClickable() && id != null) {
            line = "(" + (view.getContentDescription() == null ? "image" : view.getContentDescription()) + ")";
        }
        if (line != null) {
            out.append(indent).append(id == null ? "" : id + ": ").append(line).append('\n');
        }
        // List rows come from the adapter, not the laid-out children, so every row is printed,
        // including ones off screen. They are labelled "row i" under the list's id, or under
        // "dialog" when the list has none, the same name item accepts.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                out.append(indent).append("  ").append(id == null ? "dialog" : id).append(" row ").append(i).append(":\n");
                describe(list.getAdapter().getView(i, null, list), out, indent + "    ");
            }
        } else if (view instanceof ViewGroup && !(view instanceof NumberPicker) && !(view instanceof Spinner)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shown(group, group.getChildAt(i))) {
                    describe(group.getChildAt(i), out, indent);
                }
            }
        }
    }

    private static String name(View view) {
        try {
            // Framework ids resolve to another package and give null; ids with no resource entry
            // throw, and the catch also turns that into null.
            return view.getResources().getResourcePackageName(view.getId()).equals(view.getContext().getPackageName())
                    ? view.getResources().getResourceEntryName(view.getId()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
