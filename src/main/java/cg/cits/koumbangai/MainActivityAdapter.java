/*
 * Binds RideUser items to row views for a ride list. Each getView call reuses the recycled row
 * when one is given, or inflates a new one. It then fills in the driver's first name, the two
 * cities and the start time, shown once as a date and once as a clock time.
 */
package cg.cits.koumbangai;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import cg.cits.koumbangai.databinding.AdapterMainActivityBinding;

/**
 * The rows of the main screen's ride lists: driver, departure -> destination, date and time.
 */
class MainActivityAdapter extends ArrayAdapter<RideUser> {

    MainActivityAdapter(Context context, List<RideUser> rides) {
        // Resource 0 is passed because getView builds every row itself through view binding, so
        // ArrayAdapter's own layout inflation is never used.
        super(context, 0, rides);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterMainActivityBinding binding = convertView == null
                ? AdapterMainActivityBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : AdapterMainActivityBinding.bind(convertView);
        RideUser ride = getItem(position);
        binding.MainAdapterUserNameTextView.setText(ride.fname);
        binding.MainAdapterStartPointDestinationTextView.setText(ride.startCity + " -> " + ride.destinationCity);
        // startTime is epoch milliseconds, so both format calls read the same instant: one as
        // "dd.MM.yyyy" and one as 24-hour "HH:mm".
        binding.MainAdapterDateTextView.setText(DateFormat.format("dd.MM.yyyy", ride.startTime));
        binding.MainAdapterTimeTextView.setText(DateFormat.format("HH:mm", ride.startTime));
        return binding.getRoot();
    }
}
