/*
 * Shows a settings screen whose three rows each open a screen only after an ad step. A click
 * stores its view in pendingView and calls showAd. handlePendingClick later reads that view's id
 * to start the feedback activity or the privacy page in one of two modes, then resets pendingView.
 */
package dinosaur.erooi.konglong.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.activty.FeedbackActivity;
import dinosaur.erooi.konglong.activty.PrivacyActivity;
import dinosaur.erooi.konglong.ad.AdFragment;

public class SettingFragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private View pendingView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        topbar.setTitle("个人中心");
    }

    // Acts on the click saved by viewClick once the ad flow has finished.
    @Override
    protected void handlePendingClick() {
        // Posting to the top bar's queue runs the dispatch on the main thread after the current
        // event finishes.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (null != pendingView) {
                    switch (pendingView.getId()) {
                        case R.id.feedback:
                            startActivity(new Intent(getActivity(), FeedbackActivity.class));
                            break;
                        case R.id.layoutPrivacy:
                            // The second argument picks the page: 0 here for the privacy row, 1
                            // below for the policy row.
                            PrivacyActivity.show(getContext(),0);
                            break;
                        case R.id.policy:
                            PrivacyActivity.show(getContext(),1);
                            break;
                    }
                }
                // Cleared even for an unmatched id, so a later call cannot replay this click.
                pendingView = null;
            }
        });
    }

    @OnClick({R.id.feedback, R.id.layoutPrivacy, R.id.policy})
    public void viewClick(View view) {
        pendingView = view;
        showAd();
    }
}
