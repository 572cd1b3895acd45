/*
 * Part of the backend stand-in (the app's real backend can't be had): the settings screen's
 * endpoints (nickname allowance, signature, personalisation switch, account deletion), computed
 * from the stored user.
 */
package backend;

import static backend.Store.lng;
import static backend.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yang.detective.api.error.ErrorCode;

import java.util.Map;

class SettingEndpoints {

    static void register(Store s, Map<String, Endpoints.Handler> auth) {
        auth.put("user/findUpdateUserInfo", r -> Endpoints.one("endUpdateNicknameNum", r.user.get("nicknameChangesLeft")));
        auth.put("user/updateNickname", r -> {
            long left = lng(r.user, "nicknameChangesLeft", 0);
            if (left <= 0) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "昵称修改次数已用完");
            String nickname = str(r.param, "nickname");
            if (nickname == null || nickname.trim().isEmpty()) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "昵称不能为空");
            r.user.addProperty("nickname", nickname.trim());
            r.user.addProperty("nicknameChangesLeft", left - 1);
            return Endpoints.one("endUpdateNum", r.user.get("nicknameChangesLeft"));
        });
        auth.put("user/updateUserSign", r -> {
            String sign = str(r.param, "userSign");
            r.user.addProperty("userSign", sign == null ? "" : sign);
            return null;
        });
        auth.put("user/unsubscribe", r -> {
            r.user.addProperty("deleted", true);
            r.user.addProperty("deletedAt", Store.now());
            for (Map.Entry<String, JsonElement> e : s.obj("tokens").entrySet()) {
                JsonObject t = e.getValue().getAsJsonObject();
                if (lng(t, "userId", 0) == lng(r.user, "id", -1)) t.addProperty("revoked", true);
            }
            return null;
        });
        auth.put("userPrivacy/individuation", r -> Endpoints.one("individuation", r.user.get("individuation")));
        auth.put("userPrivacy/switchIndividuation", r -> {
            long on = lng(r.param, "individuation", -1);
            if (on != 0 && on != 1) throw new Store.Fail(ErrorCode.PARAMTER_ERROR);
            r.user.addProperty("individuation", on);
            return null;
        });
    }
}
