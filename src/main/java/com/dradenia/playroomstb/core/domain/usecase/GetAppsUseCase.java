/*
 * Builds lists of display items (label, icon, package name) for apps on the device. Package
 * entries come from PackageUseCase, and the injected PackageManager resolves each label and icon.
 * One list covers the packages PackageUseCase reports as just installed. The other filters all
 * installed packages down to those PackageUseCase classes as system packages. Both lists use the
 * same item conversion.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dradenia.playroomstb.core.model.AppRecyclerViewItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetAppsUseCase {
    private final PackageManager packageManager;
    private final PackageUseCase packageUseCase;

    @Inject
    public GetAppsUseCase(PackageManager packageManager, PackageUseCase packageUseCase) {
        this.packageManager = packageManager;
        this.packageUseCase = packageUseCase;
    }

    /**
     * Keeps the order PackageUseCase returns and applies no filter. An empty source gives an empty
     * list, not null.
     */
    public List<AppRecyclerViewItem> getInstalledAppsList() {
        List<AppRecyclerViewItem> installAppsList = new ArrayList<>();
        for (ApplicationInfo packageInfo : packageUseCase.getJustInstalledPackages()) {
            installAppsList.add(getAppRecyclerViewItem(packageInfo));
        }
        return installAppsList;
    }

    /**
     * Unlike getInstalledAppsList, this filters, so the result is a subset of
     * getAllInstalledPackages in the same order.
     */
    public List<AppRecyclerViewItem> getSystemAppsList() {
        List<AppRecyclerViewItem> systemAppsList = new ArrayList<>();
        for (ApplicationInfo packageInfo : packageUseCase.getAllInstalledPackages())
            if (isSystemPackage(packageInfo))
                systemAppsList.add(getAppRecyclerViewItem(packageInfo));

        return systemAppsList;
    }

    /**
     * loadLabel and loadIcon query PackageManager for each entry, so building a long list costs
     * one label and one icon lookup per package.
     */
    private AppRecyclerViewItem getAppRecyclerViewItem(ApplicationInfo packageInfo) {
        AppRecyclerViewItem packageItem = new AppRecyclerViewItem();
        packageItem.setName(packageInfo.loadLabel(packageManager).toString());
        packageItem.setImage(packageInfo.loadIcon(packageManager));
        packageItem.setPackageName(packageInfo.packageName);
        return packageItem;
    }

    private boolean isSystemPackage(ApplicationInfo packageInfo) {
        return packageUseCase.isSystemPackage(packageInfo);
    }
}
