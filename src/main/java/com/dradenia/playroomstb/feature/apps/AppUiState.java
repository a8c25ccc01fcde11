package com.dradenia.playroomstb.feature.apps;

import com.dradenia.playroomstb.core.common.Result;
import com.dradenia.playroomstb.core.model.AppRecyclerViewItem;

import java.util.List;

/**
 * State of one apps tab: the request status and, once loaded, the apps to show.
 */
public class AppUiState {

    private Result result;
    private List<AppRecyclerViewItem> appRecyclerViewItems;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public List<AppRecyclerViewItem> getAppRecyclerViewItems() {
        return appRecyclerViewItems;
    }

    public void setAppRecyclerViewItems(List<AppRecyclerViewItem> appRecyclerViewItems) {
        this.appRecyclerViewItems = appRecyclerViewItems;
    }
}
