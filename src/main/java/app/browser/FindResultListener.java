/*
 * Copies WebView find-in-page results into the TabManager counters that the find bar displays.
 */
package app.browser;

import android.webkit.WebView;

public final class FindResultListener implements WebView.FindListener {
    public final TabManager viewModel;

    public FindResultListener(TabManager viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFindResultReceived(int activeMatch, int numberOfMatches, boolean isDoneCounting) {
        // activeMatch is zero-based, so match 0 of 5 shows as 1; with no matches the position is
        // 0, giving "0/0".
        int displayMatch = numberOfMatches == 0 ? 0 : activeMatch + 1;
        viewModel.findActiveMatch.setIntValue(displayMatch);
        viewModel.findMatchCount.setIntValue(numberOfMatches);
    }

}
