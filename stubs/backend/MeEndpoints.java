/*
 * Part of the backend stand-in (the app's real backend can't be had): the "Me" tab's endpoints:
 * avatar, daily check-in, the user ranking, the coin exchange, shipping addresses and orders.
 */
package backend;

import static backend.Store.flag;
import static backend.Store.list;
import static backend.Store.lng;
import static backend.Store.now;
import static backend.Store.page;
import static backend.Store.pick;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yang.detective.api.error.ErrorCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

class MeEndpoints {

    static void register(Store s, Map<String, Endpoints.Handler> auth) {
        auth.put("user/updateAvatar", MeEndpoints::updateAvatar);
        auth.put("user/signInDetails", r -> signInDetails(s, r));
        auth.put("user/signIn", r -> signIn(s, r));
        auth.put("user/signInSecond", r -> signInSecond(s, r));
        auth.put("ranking/userList", r -> userList(s, r));
        auth.put("user/userAccount", r -> userAccount(s, r));
        auth.put("cash/cashProduct", r -> cashProduct(s, r));
        auth.put("cash/wxCash", r -> wxCash(s, r));
        auth.put("cash/cashProductRecord", r -> cashProductRecord(s, r));
        auth.put("cash/cashProductAddress", r -> cashProductAddress(s, r));
        auth.put("userAddress/get", r -> getAddress(s, r));
        auth.put("userAddress/create", r -> createAddress(s, r));
        auth.put("userAddress/modify", r -> modifyAddress(s, r));
    }

    private static Object updateAvatar(Endpoints.Req r) {
        String avatar = str(r.param, "avatar");
        if (avatar == null || avatar.isEmpty()) throw new Store.Fail(ErrorCode.PARAMTER_ERROR);
        r.user.addProperty("avatar", avatar);
        return null;
    }

    // ---- check-in: per user the last day signed, the streak (1..7) and the day of the second reward

    private static JsonObject signState(Store s, JsonObject user) {
        JsonObject all = s.obj("signIns");
        String key = user.get("id").getAsString();
        if (!all.has(key)) all.add(key, new JsonObject());
        return all.getAsJsonObject(key);
    }

    private static String yesterday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(now() - Store.DAY));
    }

    /** The streak as it stands today: kept if signed today, or yesterday within an unfinished cycle. */
    private static long streakNow(JsonObject st) {
        String last = str(st, "lastSignDate");
        long streak = lng(st, "streak", 0);
        if (Store.today().equals(last)) return streak;
        return yesterday().equals(last) && streak < 7 ? streak : 0;
    }

    private static Object signInDetails(Store s, Endpoints.Req r) {
        JsonObject st = signState(s, r.user);
        JsonObject o = new JsonObject();
        o.addProperty("signInDay", streakNow(st));
        o.addProperty("todaySign", Store.today().equals(str(st, "lastSignDate")));
        return o;
    }

    private static Object signIn(Store s, Endpoints.Req r) {
        JsonObject st = signState(s, r.user);
        if (Store.today().equals(str(st, "lastSignDate"))) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "今日已签到");
        long streak = streakNow(st) + 1;
        JsonObject reward = s.arr("signInRewards").get((int) streak - 1).getAsJsonObject();
        long exp = lng(reward, "experiences", 0);
        long coins = lng(reward, "redPacketNum", 0);
        Endpoints.award(r.user, exp, coins);
        st.addProperty("lastSignDate", Store.today());
        st.addProperty("streak", streak);
        st.addProperty("experiences", exp);
        st.addProperty("redPacketNum", coins);
        JsonObject o = new JsonObject();
        o.addProperty("signInDay", streak);
        o.addProperty("todaySign", true);
        o.addProperty("experiences", exp);
        o.addProperty("redPacketNum", coins);
        if (streak == 7) {
            JsonObject spec = s.arr("medalSpecs").get(0).getAsJsonObject();
            JsonObject medal = new JsonObject();
            medal.add("icoUrl", spec.get("icoUrl"));
            medal.addProperty("endTime", Store.time(now() + lng(spec, "validDays", 7) * Store.DAY));
            r.user.getAsJsonArray("medals").add(medal);
            o.add("medalEndTime", medal.get("endTime"));
        }
        return o;
    }

    /** After the reward ad: today's check-in reward once more. */
    private static Object signInSecond(Store s, Endpoints.Req r) {
        JsonObject st = signState(s, r.user);
        if (!Store.today().equals(str(st, "lastSignDate"))) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "今日还未签到");
        if (Store.today().equals(str(st, "secondSignDate"))) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "今日已领取双倍奖励");
        long exp = lng(st, "experiences", 0);
        long coins = lng(st, "redPacketNum", 0);
        Endpoints.award(r.user, exp, coins);
        st.addProperty("secondSignDate", Store.today());
        JsonObject o = new JsonObject();
        o.addProperty("experiences", exp);
        o.addProperty("redPacketNum", coins);
        return o;
    }

    // ---- ranking

    private static Object userList(Store s, Endpoints.Req r) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject u : list(s.arr("users"))) {
            if (!flag(u, "deleted")) users.add(u);
        }
        users.sort(Comparator.comparing((JsonObject u) -> -lng(u, "experiences", 0)).thenComparing(u -> lng(u, "id", 0)));
        List<JsonObject> rows = new ArrayList<>();
        JsonObject mine = null;
        for (JsonObject u : users) {
            JsonObject row = pick(u, "avatar", "nickname", "userNo", "experiences");
            row.addProperty("rankNo", rows.size() + 1);
            row.add("userMedal", Endpoints.liveMedals(u));
            rows.add(row);
            if (u == r.user) mine = row;
        }
        JsonObject o = Endpoints.one("userRanking", mine);
        o.add("rankings", page(rows, r.body));
        return o;
    }

    // ---- exchange

    private static JsonObject selectedAddress(Store s, JsonObject user) {
        JsonObject found = null;
        for (JsonObject a : list(s.arr("addresses"))) {
            if (lng(a, "userId", 0) != lng(user, "id", -1)) continue;
            if (found == null || flag(a, "selected")) found = a;
        }
        return found;
    }

    private static Object userAccount(Store s, Endpoints.Req r) {
        JsonObject a = selectedAddress(s, r.user);
        JsonObject o = pick(r.user, "redPacketNum");
        o.addProperty("address", a == null ? "" : str(a, "address"));
        o.addProperty("openId", str(r.user, "openId") == null ? "" : str(r.user, "openId"));
        return o;
    }

    private static Object cashProduct(Store s, Endpoints.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : list(s.arr("products"))) {
            if (flag(p, "enabled")) out.add(pick(p, "id", "name", "imageUrl", "productTpye", "price", "redPacketNum",
                    "needExperience", "inventory", "specification"));
        }
        return Endpoints.one("cashProductModels", out);
    }

    private static JsonObject refused(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("cashResult", 0);
        o.addProperty("message", message);
        return o;
    }

    private static Object wxCash(Store s, Endpoints.Req r) {
        JsonObject p = s.byId("products", lng(r.param, "id", -1));
        if (p == null || !flag(p, "enabled")) throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
        long tpye = lng(p, "productTpye", 0);
        long cost = lng(p, "redPacketNum", 0);
        long balance = lng(r.user, "redPacketNum", 0);
        if (lng(p, "inventory", 0) <= 0) return refused("库存不足");
        if (lng(r.user, "experiences", 0) < lng(p, "needExperience", 0)) return refused("经验不足,需要经验>" + lng(p, "needExperience", 0));
        if (balance < cost) return refused("侦探币不足,需要" + cost + "侦探币");
        String openId = str(r.user, "openId");
        if ((tpye == 1 || tpye == 2) && (openId == null || openId.isEmpty())) return refused(ErrorCode.OPENID_NULL.memo);
        boolean first = true;
        for (JsonObject t : list(s.arr("cashOrders"))) {
            if (lng(t, "userId", 0) == lng(r.user, "id", -1)) first = false;
        }
        r.user.addProperty("redPacketNum", balance - cost);
        p.addProperty("inventory", lng(p, "inventory", 0) - 1);
        JsonObject t = new JsonObject();
        t.addProperty("id", s.nextId("cashOrders"));
        t.add("userId", r.user.get("id"));
        t.add("productId", p.get("id"));
        t.add("name", p.get("name"));
        t.addProperty("redPacketNum", cost);
        t.addProperty("cashStatus", 0);
        t.addProperty("createTime", Store.time(now()));
        JsonObject a = selectedAddress(s, r.user);
        if (tpye != 1 && tpye != 2 && a != null) {
            t.add("receiverName", a.get("name"));
            t.add("receiverPhone", a.get("phone"));
            t.add("receiverAddress", a.get("address"));
        }
        s.arr("cashOrders").add(t);
        JsonObject o = new JsonObject();
        o.addProperty("cashResult", 1);
        o.addProperty("message", "兑换成功");
        o.addProperty("first", first);
        o.addProperty("redPacketNum", balance - cost);
        return o;
    }

    private static Object cashProductRecord(Store s, Endpoints.Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : list(s.arr("cashOrders"))) {
            if (lng(t, "userId", 0) == lng(r.user, "id", -1)) {
                mine.add(pick(t, "id", "name", "redPacketNum", "cashStatus", "createTime", "receiverName",
                        "receiverPhone", "receiverAddress"));
            }
        }
        mine.sort(Comparator.comparing((JsonObject t) -> -lng(t, "id", 0)));
        return Endpoints.one("torders", page(mine, r.body));
    }

    /** name, phone and address, each required. */
    private static void requireAddress(JsonObject param) {
        for (String k : new String[]{"name", "phone", "address"}) {
            if (str(param, k) == null || str(param, k).isEmpty()) throw new Store.Fail(ErrorCode.PARAMTER_ERROR);
        }
    }

    private static Object cashProductAddress(Store s, Endpoints.Req r) {
        requireAddress(r.param);
        JsonObject t = s.byId("cashOrders", lng(r.param, "productTorderId", -1));
        if (t == null || lng(t, "userId", 0) != lng(r.user, "id", -1)) throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
        if (lng(t, "cashStatus", 0) > 1) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "订单已处理,不能修改地址");
        t.add("receiverName", r.param.get("name"));
        t.add("receiverPhone", r.param.get("phone"));
        t.add("receiverAddress", r.param.get("address"));
        return null;
    }

    // ---- shipping address

    private static Object getAddress(Store s, Endpoints.Req r) {
        JsonObject a = selectedAddress(s, r.user);
        return a == null ? new JsonObject() : pick(a, "id", "name", "phone", "address");
    }

    private static void select(Store s, JsonObject chosen) {
        for (JsonObject a : list(s.arr("addresses"))) {
            if (lng(a, "userId", 0) == lng(chosen, "userId", -1)) a.addProperty("selected", a == chosen);
        }
    }

    private static Object createAddress(Store s, Endpoints.Req r) {
        requireAddress(r.param);
        JsonObject a = pick(r.param, "name", "phone", "address");
        a.addProperty("id", s.nextId("addresses"));
        a.add("userId", r.user.get("id"));
        s.arr("addresses").add(a);
        select(s, a);
        return pick(a, "id", "name", "phone", "address");
    }

    private static Object modifyAddress(Store s, Endpoints.Req r) {
        requireAddress(r.param);
        JsonObject a = s.byId("addresses", lng(r.param, "id", -1));
        if (a == null || lng(a, "userId", 0) != lng(r.user, "id", -1)) throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
        for (String k : new String[]{"name", "phone", "address"}) a.add(k, r.param.get(k));
        if (lng(r.param, "selected", 0) == 1) select(s, a);
        return pick(a, "id", "name", "phone", "address");
    }
}
