/*
 * An activity-result contract that starts PickerMediaActivity with the parameter in an extra and
 * turns its reply into a PickerMediaResutl. createIntent stores the parameter's request code in
 * the contract, and parseResult stamps each result with it. A launch must therefore pass through
 * createIntent before its result is parsed. The stored code is shared by every launch of one
 * contract instance.
 */
package dinosaur.erooi.konglong.view;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dinosaur.erooi.konglong.activty.PickerMediaActivity;
import dinosaur.erooi.konglong.entity.MediaModel;
import dinosaur.erooi.konglong.entity.PickerMediaParameter;
import dinosaur.erooi.konglong.entity.PickerMediaResutl;

import java.util.ArrayList;

/**
 * Opens the media picker with a PickerMediaParameter and turns its answer into a
 * PickerMediaResutl carrying the launch's request code; a cancelled pick stays unpicked.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResutl> {
    /**
     * Used as-is only if a result is parsed before any createIntent call.
     */
    private int requestCode = PickerMediaParameter.DEFAULT_REQUEST_CODE;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickerMediaParameter input) {
        requestCode = input.getRequestCode();
        return new Intent(context, PickerMediaActivity.class)
                .putExtra(PickerMediaParameter.PICKER_MEDIA, input);
    }

    @Override
    public PickerMediaResutl parseResult(int resultCode, @Nullable Intent intent) {
        PickerMediaResutl result = new PickerMediaResutl(requestCode);
        // Any code other than RESULT_OK, a missing intent, or a missing list gives a result that
        // carries the request code and no added data.
        if (resultCode == PickerMediaParameter.RESULT_OK && intent != null) {
            ArrayList<MediaModel> picked = intent.getParcelableArrayListExtra(PickerMediaParameter.PICKER_MEDIA_DATA);
            if (picked != null) {
                result.addData(picked);
            }
        }
        return result;
    }
}
