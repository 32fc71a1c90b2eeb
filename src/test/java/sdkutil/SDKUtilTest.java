/*
 * Robolectric tests that SDKUtil's answers reach the script as events. The first covers the
 * anti-addiction kit's reply to startup. The second covers account info, which SDKUtil passes on
 * through JSBridge.
 */
package sdkutil;

import static game.ScriptSide.events;
import static org.junit.Assert.assertEquals;

import com.tapsdk.antiaddictionui.AntiAddictionUIKit;

import game.ScriptSide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SDKUtilTest {
    @Test
    public void antiAddictionAnswerReachesScriptSide() throws Exception {
        ScriptSide.start();

        SDKUtil.getInstance().AntiAddictionStartup("player-1");
        SDKUtil.getInstance().AntiAddictionStartup("");

        List<JSONObject> answers = events("ON_REAL_NAME_AUTH");
        assertEquals(2, answers.size());
        assertEquals(AntiAddictionUIKit.CODE_LET_IN, answers.get(0).getInt("code"));
        assertEquals(AntiAddictionUIKit.CODE_REFUSED, answers.get(1).getInt("code"));
    }

    @Test
    public void accountInfoReachesScriptSide() throws Exception {
        ScriptSide.start();
        Map<String, Object> params = new HashMap<String, Object>();
        // The quotes in this value check the escaping of the nested params object on its way into
        // the script.
        params.put("name", "Li \"Lei\"");
        params.put("level", 7);

        SDKUtil.getInstance().GetAccountInfoResult(3, params);

        // result and params arrive side by side, with params as a nested object rather than a
        // string.
        JSONObject info = events("ON_SDK_ACCOUNT_INFO_RESULT").get(0);
        assertEquals(3, info.getInt("result"));
        assertEquals("Li \"Lei\"", info.getJSONObject("params").getString("name"));
        assertEquals(7, info.getJSONObject("params").getInt("level"));
    }
}
