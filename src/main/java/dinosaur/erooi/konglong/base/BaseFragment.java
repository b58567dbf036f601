/*
 * Base for the app's fragments. onAttach keeps the host. onCreateView inflates the subclass's
 * layout. onViewCreated binds the views, then calls init() and then initViews(). It also offers
 * coloured message popups anchored to a view, and a single loading dialog: a new call replaces the
 * old dialog, and onDestroyView dismisses it before unbinding.
 */
package dinosaur.erooi.konglong.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

/**
 * Inflates getLayoutId(), binds the views with ButterKnife, then runs init() and initViews().
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so null until the fragment is attached. Subclasses rely on these from init
     * onwards.
     */
    protected FragmentActivity hostActivity;
    protected Context hostContext;
    private Unbinder unbinder;
    /**
     * The loading dialog on screen, or null; at most one is kept.
     */
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initViews() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostContext = context;
        hostActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first, so init and initViews find their views already set.
        unbinder = ButterKnife.bind(this, view);
        init();
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here, so a loading dialog does not stay up after the fragment's view is gone.
        dismissLoading();
        unbinder.unbind();
    }

    /** Shows the message as a tip under (or over) the given view. */
    protected void showTip(View view, String message) {
        popup(view, message, Color.DKGRAY);
    }

    /**
     * The same popup as showTip, but with red text.
     */
    protected void showTopBarError(View view, String message) {
        popup(view, message, Color.RED);
    }

    private void popup(View view, String message, int color) {
        TextView text = new TextView(hostContext);
        // 12 dp of padding and a 260 dp popup width, converted to pixels for the screen's density.
        int padding = QMUIDisplayHelper.dp2px(hostContext, 12);
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(color);
        text.setText(message);
        QMUIPopups.popup(hostContext, QMUIDisplayHelper.dp2px(hostContext, 260))
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .view(text)
                .show(view);
    }

    protected void showSavingMessage(String message) {
        // Any dialog already showing is closed first, so repeated calls leave only the newest on
        // screen.
        dismissLoading();
        loading = new QMUITipDialog.Builder(hostContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loading.show();
    }

    protected void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
