package com.dradenia.playroomstb.device;

import android.app.admin.DeviceAdminReceiver;

/**
 * The device admin receiver named in the manifest; AppModule builds its ComponentName from it.
 */
public class DeviceAdmin extends DeviceAdminReceiver {
}
