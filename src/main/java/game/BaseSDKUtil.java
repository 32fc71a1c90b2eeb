package game;

import java.util.Map;

/**
 * What every channel's SDKUtil offers the script side.
 */
public abstract class BaseSDKUtil {
    public abstract void AntiAddictionStartup(String userIdentifier);

    public abstract void SubmitRoleInfo(int type, Map<String, Object> params);
}
