/*
 * Gathers device facts and sends device commands. Reads come from the platform: display metrics
 * for resolution, ActivityManager and StatFs for memory and storage, Build fields and
 * NetworkUseCase for identity and addresses, and a Settings.Global entry for the name. Commands
 * such as reboot, renaming and input source selection are not carried out here. Each goes out as a
 * broadcast on one shared action, with a "cmd" extra naming the command. The class also serialises
 * a fixed source table to JSON and can run a process command.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.dradenia.playroomstb.core.model.CPU;
import com.dradenia.playroomstb.core.model.DeviceProperties;
import com.dradenia.playroomstb.core.model.DeviceStatus;
import com.dradenia.playroomstb.core.model.Memory;
import com.dradenia.playroomstb.core.model.Resolution;
import com.dradenia.playroomstb.core.model.Storage;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DeviceUseCase {

    private final Context context;
    private final NetworkUseCase networkUseCase;
    private final ActivityManager activityManager;
    private final ConnectivityManager connectivityManager;


    @Inject
    public DeviceUseCase(
            Context context,
            NetworkUseCase networkUseCase,
            ActivityManager activityManager,
            ConnectivityManager connectivityManager
    ) {
        this.context = context;
        this.networkUseCase = networkUseCase;
        this.activityManager = activityManager;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Only sends the broadcast; the reboot itself is left to whichever receiver handles the
     * action.
     */
    public void reboot() {
        Intent intent = new Intent("com.dradenia.playroomstb.ARCELIK");
        intent.putExtra("cmd", "REBOOT_SYSTSEM");

        context.sendBroadcast(intent);
    }

    public Resolution resolution() {
        Resolution resolution = new Resolution();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        resolution.setWidth(displayMetrics.widthPixels);
        resolution.setHeight(displayMetrics.heightPixels);

        return resolution;
    }

    public String getDeviceName() {
        return Settings.Global.getString(context.getContentResolver(), "device_name");
    }

    /**
     * Returns the argument as given, not a value read back, so getDeviceName can still report the
     * old name until a receiver applies it.
     */
    public String setDeviceName(String name) {
        Intent intent = new Intent("com.dradenia.playroomstb.ARCELIK");
        intent.putExtra("cmd", "SET_DEVICE_NAME");
        intent.putExtra("device_name", name);

        context.sendBroadcast(intent);

        return name;
    }

    /**
     * Returns a constant, which getProperties reports as the serial.
     */
    public String getSerial() {
        return "000000";
    }

    /**
     * Combines three snapshots, each read at call time; nothing is cached.
     */
    public DeviceStatus getDeviceStatus() {
        DeviceStatus deviceStatus = new DeviceStatus();

        deviceStatus.setCpu(getCPU());
        deviceStatus.setMemory(getMemory());
        deviceStatus.setStorage(getStorage());

        return deviceStatus;
    }

    private CPU getCPU() {
        CPU cpu = new CPU();
        cpu.setCore(getCoreNumber());
        // Only the core count is measured; the load is a fixed string.
        cpu.setLoad("unmetered");

        return cpu;
    }

    private Memory getMemory() {
        Memory memory = new Memory();

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place; formatSize then renders the bytes, e.g.
        // 2147483648 becomes "2048 MB".
        activityManager.getMemoryInfo(memoryInfo);

        memory.setTotal(formatSize(memoryInfo.totalMem));
        memory.setFree(formatSize(memoryInfo.availMem));

        return memory;
    }

    private Storage getStorage() {
        Storage storage = new Storage();

        storage.setTotal(getTotalStorageMb());
        storage.setFree(getFreeStorageMb());

        return storage;
    }

    /**
     * The app version is a fixed literal, not read from the installed package.
     */
    public DeviceProperties getProperties() {
        DeviceProperties deviceProperties = new DeviceProperties();

        // getActiveNetworkInfo() returns null without an active network; the type is then left out.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        deviceProperties.setNetworkType(activeNetwork != null ? activeNetwork.getTypeName() : null);
        deviceProperties.setIpAddress(this.getIpAddress());
        deviceProperties.setMacAddress(this.getMacAddress());
        deviceProperties.setOs("Android");
        deviceProperties.setOsVersion(Build.VERSION.RELEASE);
        deviceProperties.setModel(Build.MODEL);
        deviceProperties.setBrand(Build.BRAND);
        deviceProperties.setManufacturer(Build.MANUFACTURER);
        deviceProperties.setFirmwareVersion(Build.DISPLAY);
        deviceProperties.setSerial(getSerial());
        deviceProperties.setAppVersion("3.0.3");

        return deviceProperties;
    }

    public String getMacAddress() {
        return networkUseCase.getMacAddress();
    }

    public String getIpAddress() {
        return networkUseCase.getIpAddress();
    }

    public static String getTotalStorageMb() {
        StatFs stats = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Block count times block size gives the bytes of the external storage volume; dividing by
        // 1048576 (1024 × 1024) truncates to whole MB, e.g. 8000000000 bytes gives "7629 MB".
        long total = stats.getBlockCountLong() * stats.getBlockSizeLong();
        long totalInMb = total / 1048576;
        return totalInMb + " MB";
    }

    public static String getFreeStorageMb() {
        StatFs stats = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Counts only blocks available to apps, so it can be lower than total minus used.
        long free = stats.getAvailableBlocksLong() * stats.getBlockSizeLong();
        long freeInMb = free / 1048576;
        return freeInMb + " MB";
    }

    // Returns the first output line when getResult is set, otherwise waits for the process to finish.
    public String run(String command, boolean getResult) {
        String result = null;
        try {
            // Runtime.exec(String) splits the command on whitespace and runs it without a shell,
            // so pipes and redirection are not interpreted.
            java.lang.Process process = Runtime.getRuntime().exec(command);
            if (getResult) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // Only the first line is read; null is returned when the process prints nothing,
                // and also when exec or reading throws, since the catch only logs.
                result = reader.readLine();
                reader.close();
            } else {
                process.waitFor();
            }
            // Runs in both branches; in the read branch the process may still be running after its
            // first line.
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Divides by 1024 at most twice with integer truncation, so MB is the largest unit: 500 gives
     * "500" with no suffix, 1536 gives "1 KB", and 5242880 gives "5 MB".
     */
    private String formatSize(long size) {
        String suffix = null;

        if (size >= 1024) {
            suffix = " KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = " MB";
                size /= 1024;
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

        if (suffix != null) resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    public String sources() {
        // A HashMap keeps no key order, so callers must not rely on the order of names in the
        // JSON.
        Map<String, Integer> sources = new HashMap<>();
        sources.put("HDMI1", 0);
        sources.put("HDMI2", 1);
        sources.put("HDMI3", 2);
        sources.put("DVBT", 3);
        sources.put("DVBC", 4);
        sources.put("DVBS", 5);
        sources.put("USB", 7);
        sources.put("ATV", 10);

        Gson gson = new Gson();
        return gson.toJson(sources);
    }

    /**
     * Returns nothing; it only broadcasts the request, and no answer is read here.
     */
    public void getSource() {
        Intent intent = new Intent("com.dradenia.playroomstb.ARCELIK");
        intent.putExtra("cmd", "GET_SOURCE");

        context.sendBroadcast(intent);
    }

    /**
     * The int goes out unchecked in the "source" extra; no range is enforced here.
     */
    public void setSource(int source) {
        Intent intent = new Intent("com.dradenia.playroomstb.ARCELIK");
        intent.putExtra("cmd", "SET_SOURCE");
        intent.putExtra("source", source);

        context.sendBroadcast(intent);
    }

    /**
     * Reports the processors available to the VM at call time, which can be fewer than the
     * physical cores.
     */
    private int getCoreNumber() {
        return Runtime.getRuntime().availableProcessors();
    }
}
