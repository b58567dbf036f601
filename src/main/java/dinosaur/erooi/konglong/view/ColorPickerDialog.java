/*
 * A dialog fragment that builds an opaque colour from three seek bars. The caller sets the
 * starting colour and the listener before the dialog is shown. onCreateView seeds each bar with
 * one component of that colour. Any change on any bar rebuilds the whole colour from all three
 * bars and repaints the preview. Confirm passes the last colour built to the listener, if one is
 * set, and then dismisses the dialog.
 */
package dinosaur.erooi.konglong.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import dinosaur.erooi.konglong.R;

/**
 * Lets the user compose a colour from red, green and blue and confirm it.
 */
public class ColorPickerDialog extends DialogFragment {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    /**
     * Starts black. onCreateView reads this only once, when the view is built, so setColor must
     * come before that to change the starting bars. After that, the bar listener rewrites it.
     */
    private int color = Color.BLACK;
    private OnColorSelectedListener listener;

    public void setColor(int color) {
        this.color = color;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_color_picker, container, false);
        View preview = root.findViewById(R.id.preview);
        SeekBar red = root.findViewById(R.id.red);
        SeekBar green = root.findViewById(R.id.green);
        SeekBar blue = root.findViewById(R.id.blue);
        // The listeners are attached further down, so seeding the bars fires nothing. That is why
        // the preview gets its first colour set explicitly below.
        red.setProgress(Color.red(color));
        green.setProgress(Color.green(color));
        blue.setProgress(Color.blue(color));
        preview.setBackgroundColor(color);
        SeekBar.OnSeekBarChangeListener compose = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Color.rgb always gives full alpha, so any alpha in the colour from setColor is
                // lost after the first bar change. Bars at 255, 0, 0 give 0xFFFF0000. If no bar
                // moves, the original colour is confirmed unchanged.
                color = Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress());
                preview.setBackgroundColor(color);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        red.setOnSeekBarChangeListener(compose);
        green.setOnSeekBarChangeListener(compose);
        blue.setOnSeekBarChangeListener(compose);
        root.findViewById(R.id.confirm).setOnClickListener(v -> {
            // With no listener set, confirm only closes the dialog.
            if (listener != null) {
                listener.onColorSelected(color);
            }
            dismiss();
        });
        return root;
    }
}
