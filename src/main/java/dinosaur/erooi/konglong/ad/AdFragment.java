/*
 * Shows an ad in the host activity and passes handlePendingClick as its callback; subclasses
 * override that empty hook.
 */
package dinosaur.erooi.konglong.ad;

import dinosaur.erooi.konglong.base.BaseFragment;

/**
 * A fragment whose taps go through an ad first: showAd() runs the ad, and handlePendingClick()
 * then acts on what the fragment saved before it.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        AdStandIn.show(hostActivity, this::handlePendingClick);
    }

    protected void handlePendingClick() {
    }
}
