/*
 * A DoodleView that reports drawing state to one DoodleStateListener. Every touch first goes to a
 * gesture detector, where a double tap flips the fullscreen flag and reports it. The touch then
 * goes to DoodleView. Only when DoodleView handles the event does this view report editing on a
 * down, and editing off on an up or cancel. The first up or cancel also reports dirty.
 */
package dinosaur.erooi.konglong.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;

/**
 * The colouring canvas: tells its listener while a stroke is being drawn (editing), once a stroke
 * has been drawn (dirty), and when a double tap switches full screen on or off.
 */
public class CustomDoodleView extends DoodleView {

    public interface DoodleStateListener {
        void onEditingChanged(boolean editing);

        void onDirtyChanged(boolean dirty);

        void onFullscreenChanged(boolean fullscreen);
    }

    private DoodleStateListener listener;
    /**
     * Set once and never cleared here, so onDirtyChanged(true) fires at most once for the life of
     * this view.
     */
    private boolean dirty;
    private boolean fullscreen;
    private final GestureDetector gestures;

    public CustomDoodleView(Context context, Bitmap bitmap, IDoodleListener doodleListener) {
        super(context, bitmap, doodleListener);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                fullscreen = !fullscreen;
                if (listener != null) {
                    listener.onFullscreenChanged(fullscreen);
                }
                return true;
            }
        });
    }

    public void setListener(DoodleStateListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, even ones DoodleView declines, so a double tap switches
        // fullscreen whether or not it also draws.
        gestures.onTouchEvent(event);
        boolean drawing = super.onTouchEvent(event);
        // When DoodleView declines the event, or no listener is set, its answer is passed back and
        // no state changes. A stroke finished before setListener therefore leaves dirty unset.
        if (!drawing || listener == null) {
            return drawing;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onEditingChanged(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onEditingChanged(false);
                if (!dirty) {
                    dirty = true;
                    listener.onDirtyChanged(true);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
