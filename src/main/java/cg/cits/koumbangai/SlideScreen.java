/*
 * Shows a launcher of three intro slides that the user pages through with the next and back
 * buttons, and a get-started button that opens LogIn. The current index in slide is the only
 * state. showSlide reloads the title and description at that index from the string arrays and
 * marks the matching indicator. It hides back on the first slide and next on the last, so taps
 * never move the index outside the arrays.
 */
package cg.cits.koumbangai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cg.cits.koumbangai.databinding.SlideScreenBinding;

/**
 * The launcher: three intro slides, then LogIn.
 */
public class SlideScreen extends Activity {

    private SlideScreenBinding binding;
    /**
     * Index into slide_titles, slide_descs and the three indicators; it always starts at 0.
     */
    private int slide = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SlideScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.next.setOnClickListener(v -> showSlide(slide + 1));
        binding.back.setOnClickListener(v -> showSlide(slide - 1));
        binding.btnGetStarted.setOnClickListener(v -> startActivity(new Intent(this, LogIn.class)));
        showSlide(0);
    }

    private void showSlide(int index) {
        String[] titles = getResources().getStringArray(R.array.slide_titles);
        slide = index;
        binding.title.setText(titles[index]);
        binding.desc.setText(getResources().getStringArray(R.array.slide_descs)[index]);
        ImageView[] indicators = {binding.ind1, binding.ind2, binding.ind3};
        for (int i = 0; i < indicators.length; i++) {
            // Exactly one indicator is active; for index 1 only ind2 gets indicator_active.
            indicators[i].setImageResource(i == index ? R.drawable.indicator_active : R.drawable.indicator_inactive);
        }
        binding.back.setVisibility(index == 0 ? View.INVISIBLE : View.VISIBLE);
        // The last slide is taken from the titles array's length; with three titles next
        // disappears at index 2.
        binding.next.setVisibility(index == titles.length - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
