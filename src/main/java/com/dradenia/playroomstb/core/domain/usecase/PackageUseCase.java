/*
 * Lists and inspects installed apps through the package manager, and sends command broadcasts.
 * getInstalledApps builds on getJustInstalledPackages, which filters getAllInstalledPackages with
 * isSystemPackage. It turns each entry into a model object holding the app's label, package name,
 * a Base64 JPEG of its icon and a category title. isInstalledPackage and isNewerVersion answer
 * questions about a single package and treat a missing package as false.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class PackageUseCase implements IPackageDataObserver {

    private final Application application;
    private final PackageManager packageManager;
    private final UtilityUseCase utilityUseCase;
    private final DeviceUseCase deviceUseCase;

    @Inject
    public PackageUseCase(Application application,
                          PackageManager packageManager,
                          UtilityUseCase utilityUseCase,
                          DeviceUseCase deviceUseCase) {
        this.application = application;
        this.packageManager = packageManager;
        this.utilityUseCase = utilityUseCase;
        this.deviceUseCase = deviceUseCase;
    }

    /**
     * Get just installed & non-system package list
     *
     * @return List of Application
     */
    public List<com.dradenia.playroomstb.core.model.Application> getInstalledApps() {
        List<ApplicationInfo> packages = getJustInstalledPackages();
        List<com.dradenia.playroomstb.core.model.Application> applications = new ArrayList<>();

        for (ApplicationInfo packageInfo: packages) {
            String applicationName = packageInfo.loadLabel(packageManager).toString();
            String applicationPackageName = packageInfo.packageName;
            Drawable applicationLogoDrawable = packageInfo.loadIcon(packageManager);
            Bitmap bitmap = utilityUseCase.drawableToBitmap(applicationLogoDrawable);
            // The icon is drawn into a bitmap, encoded as JPEG at quality 100 and then as Base64,
            // so the logo is carried as a string inside the model.
            String logo = utilityUseCase.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, 100);

            com.dradenia.playroomstb.core.model.Application application = new com.dradenia.playroomstb.core.model.Application();
            application.setName(applicationName);
            application.setPackageName(applicationPackageName);
            application.setLogo(logo);
            // Packages whose category is CATEGORY_UNDEFINED keep the literal "Undefined"; others
            // get the title the system returns for that category.
            String categoryName = "Undefined";

            int category = packageInfo.category;
            if(category != ApplicationInfo.CATEGORY_UNDEFINED) {
                categoryName = ApplicationInfo.getCategoryTitle(this.application.getApplicationContext(), category).toString();
            }

            application.setCategory(categoryName);

            applications.add(application);

        }

        return applications;
    }

    /**
     * Get all installed packages on the device.
     *
     * @return List of ApplicationInfo
     */
    public List<ApplicationInfo> getAllInstalledPackages() {
        // A flag value of 0 asks for the default information, with no optional flags set.
        return packageManager.getInstalledApplications(0);
    }

    /**
     * Get just installed and non-system package list.
     *
     * @return List of ApplicationInfo
     */
    public List<ApplicationInfo> getJustInstalledPackages() {
        return getAllInstalledPackages().stream()
                .filter(pack -> !isSystemPackage(pack))
                .collect(Collectors.toList());
    }

    public void clearAppData() {
        // Sends a broadcast with a fixed custom action and the "cmd" extra set to
        // "CLEAR_APP_DATA"; the work itself is left to whatever receives it.
        Intent intent = new Intent("com.dradenia.playroomstb.ARCELIK");
        intent.putExtra("cmd", "CLEAR_APP_DATA");
        this.application.getApplicationContext().sendBroadcast(intent);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onRemoveCompleted(String packageName, boolean succeeded) throws RemoteException {
        // Only writes the package name and the outcome to the log; no state is changed.
        Log.e("DRADENIA", "onRemoveCompleted: " + packageName + ": " + succeeded);
    }

    /**
     * Check if given {@link ApplicationInfo} is a system package.
     *
     * @param applicationInfo ApplicationInfo
     * @return Boolean
     */
    public boolean isSystemPackage(ApplicationInfo applicationInfo) {
        // These four package names are always reported as non-system, so they appear in
        // getJustInstalledPackages even when they carry FLAG_SYSTEM.
        if(applicationInfo.packageName.equals("com.netflix.ninja") || applicationInfo.packageName.equals("com.amazon.amazonvideo.livingroom") || applicationInfo.packageName.equals("com.google.android.youtube.tvmusic") || applicationInfo.packageName.equals("com.google.android.youtube.tv")) {
            return false;
        }

        // Any other package counts as a system package only when the FLAG_SYSTEM bit is set in its
        // flags.
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * Installed check
     *
     * @return Boolean
     */
    public boolean isInstalledPackage(String packageName) {
        try {
            // The lookup succeeds only when the package is installed; NameNotFoundException maps
            // to false.
            packageManager.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Check given version is newer for installed
     * @param packageName Package Name
     * @param checkVersion String Version
     * @return Boolean
     */
    public boolean isNewerVersion(String packageName, String checkVersion) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

            // The result is exactly what compareVersions returns for the installed versionName and
            // the given version. A package that is not installed is printed and gives false.
            if (!utilityUseCase.compareVersions(packageInfo.versionName, checkVersion)) {
                return false;
            }

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

     public void returnToPlatform() {
            // Uses the same broadcast action as clearAppData, with "RETURN_HOME" as the command,
            // and sends it on the application object rather than on its application context.
            Intent intent = new Intent("com.dradenia.playroomstb.ARCELIK");
            intent.putExtra("cmd", "RETURN_HOME");
            this.application.sendBroadcast(intent);
    }
}
