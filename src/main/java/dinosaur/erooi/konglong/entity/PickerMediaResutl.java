/*
 * Holds the outcome of one media pick, keyed by the request code it answers. isPicker stays false
 * until addData stores a selection, which lets callers tell a pick that never happened from one
 * that returned an empty list.
 */
package dinosaur.erooi.konglong.entity;

import java.util.ArrayList;

public class PickerMediaResutl {

    private final int requestCode;
    private final ArrayList<MediaModel> resultData = new ArrayList<>();
    private boolean isPicker = false;

    public PickerMediaResutl(int requestCode) {
        this.requestCode = requestCode;

    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }

    public boolean isPicker() {
        return isPicker;
    }

    /**
     * Marks the result as picked and replaces, rather than appends to, any earlier result list.
     */
    public void addData(ArrayList<MediaModel> noCropData) {
        isPicker = true;
        resultData.clear();
        resultData.addAll(noCropData);
    }

}
