/*
 * Supplies the colouring board's fixed data: a new array of eighteen paint colours on each call,
 * and the six template image resources. getModels returns them as a boxed list and getModelImages
 * as an array copy, both in the same order, so one index names the same template in both.
 */
package dinosaur.erooi.konglong.util;

import android.graphics.Color;

import dinosaur.erooi.konglong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The colouring board's paint colours and templates.
 */
public class ThisUtils {
    /**
     * Callers only ever get copies of this array, so nothing outside the class can reorder or
     * change the templates.
     */
    private static final int[] MODEL_IMAGES = {
            R.mipmap.model1, R.mipmap.model2, R.mipmap.model3,
            R.mipmap.model4, R.mipmap.model5, R.mipmap.model6
    };

    /** The paint colours, nine a row. */
    public static int[] getColors() {
        return new int[]{
                Color.BLACK, Color.DKGRAY, Color.GRAY, Color.WHITE, 0xFF795548, 0xFFF44336, 0xFFE91E63, 0xFFFF9800, 0xFFFFEB3B,
                0xFFCDDC39, 0xFF4CAF50, 0xFF009688, 0xFF00BCD4, 0xFF03A9F4, 0xFF2196F3, 0xFF3F51B5, 0xFF673AB7, 0xFF9C27B0
        };
    }

    /** The templates shown in the template sheet, in the order of getModelImages(). */
    public static List<Integer> getModels() {
        List<Integer> models = new ArrayList<>();
        for (int image : MODEL_IMAGES) {
            models.add(image);
        }
        return models;
    }

    /** The images that the canvas loads for the templates. */
    public static int[] getModelImages() {
        return MODEL_IMAGES.clone();
    }
}
