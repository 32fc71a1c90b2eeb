package game;

import adUtil.ADUtil;
import adUtil.ToponUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import sdkutil.SDKUtil;
import taptap.TaptapUtil;

/**
 * Launches the app as its host does and reads what reaches the script side, the scripts that the
 * engine's bridge stand-in logs.
 */
public class ScriptSide {
    private static final String PREFIX = "cc.eventManager.dispatchCustomEvent(\"";

    /** The singletons outlive a test, so each start clears those of the one before. */
    public static ActivityController<AppActivity> start() throws Exception {
        for (Class<?> type : new Class<?>[] {SDKUtil.class, ADUtil.class, ToponUtil.class, TaptapUtil.class}) {
            set(type, null, "instance", null);
        }
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** The names of the events that reached the script side, oldest first. */
    public static List<String> names() {
        List<String> names = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            names.add(item.msg.substring(PREFIX.length(), item.msg.indexOf('"', PREFIX.length())));
        }
        return names;
    }

    /** The payloads of one event, oldest first. */
    public static List<JSONObject> events(String event) throws Exception {
        List<JSONObject> payloads = new ArrayList<>();
        String head = PREFIX + event + "\", ";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            if (item.msg.startsWith(head)) {
                payloads.add(new JSONObject(item.msg.substring(head.length(), item.msg.length() - 2)));
            }
        }
        return payloads;
    }

    public static Object get(Class<?> type, Object target, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    public static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
