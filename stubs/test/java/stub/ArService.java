/*
 * Stand-in for the device vendor's service com.arcelik.arserviceapp/.ArService, which belongs to
 * the set-top box and cannot be had here. It answers the Messenger commands the program sends
 * (what 57, arg1 4, arg2 10; data "cmd" and its arguments) with a reply carrying "cmd" and "reply",
 * the reply text starting with the command name, and keeps its own state: device name, source,
 * settings-menu lock, and its MAC and IP from the run's settings (system properties arservice.mac,
 * arservice.ip). It reboots, clears data and updates nothing: it records each command it got.
 * Robolectric binds it in place of the vendor's service through bind(Application).
 */
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class ArService {
    public static final ComponentName COMPONENT =
            new ComponentName("com.arcelik.arserviceapp", "com.arcelik.arserviceapp.ArService");

    private final List<Bundle> received = new ArrayList<>();
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), this::handle));
    private String mac = System.getProperty("arservice.mac", "A4:B1:C2:D3:E4:F5");
    private String ip = System.getProperty("arservice.ip", "127.0.0.1");
    private String deviceName = "STB";
    private String source = "0";
    private boolean settingMenu;
    private boolean answering = true;

    /** Makes bindService to the vendor's component reach this stand-in. */
    public static ArService bind(Application application) {
        ArService service = new ArService();
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(COMPONENT), COMPONENT, service.messenger.getBinder());
        return service;
    }

    private boolean handle(Message message) {
        Bundle data = message.getData();
        received.add(data);
        if (!answering || message.replyTo == null) {
            return true;
        }
        String cmd = data.getString("cmd");
        String value = "OK";
        if ("getMACSystemMessage".equals(cmd)) {
            value = mac;
        } else if ("getIPSystemMessage".equals(cmd)) {
            value = ip;
        } else if ("getDeviceNameSystemMessage".equals(cmd)) {
            value = deviceName;
        } else if ("setDeviceNameSystemMessage".equals(cmd)) {
            deviceName = data.getString("devicename");
        } else if ("getCurrentSourceSystemMessage".equals(cmd)) {
            value = source;
        } else if ("setSwitchSourceSystemMessage".equals(cmd)) {
            source = data.getString("switchSource");
        } else if ("setSettingMenuSystemMessage".equals(cmd)) {
            settingMenu = Boolean.parseBoolean(data.getString("setting"));
        }
        Message reply = Message.obtain(null, message.what, message.arg1, message.arg2);
        Bundle answer = new Bundle();
        answer.putString("cmd", cmd);
        answer.putString("reply", cmd + " " + value);
        reply.setData(answer);
        try {
            message.replyTo.send(reply);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** The commands received so far, oldest first. */
    public List<String> commands() {
        List<String> commands = new ArrayList<>();
        for (Bundle data : received) {
            commands.add(data.getString("cmd"));
        }
        return commands;
    }

    public Bundle lastCommand(String cmd) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (cmd.equals(received.get(i).getString("cmd"))) {
                return received.get(i);
            }
        }
        return null;
    }

    public boolean isSettingMenuOpen() {
        return settingMenu;
    }

    public String getSource() {
        return source;
    }

    /** A device that stops answering: commands are still recorded. */
    public void setAnswering(boolean answering) {
        this.answering = answering;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
