/*
 * Part of the backend stand-in (the app's real backend can't be had): the ebook lists, i.e. search
 * by title, all recommended books, my reading history and my bookshelf, each paged by the request.
 */
package backend;

import static backend.Endpoints.one;
import static backend.Store.list;
import static backend.Store.lng;
import static backend.Store.page;
import static backend.Store.pick;
import static backend.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class EbookEndpoints {

    static void register(Store s, Map<String, Endpoints.Handler> auth) {
        auth.put("ebook/search", r -> search(s, r));
        auth.put("ebook/getEbookRecommend", r -> one("ebookRecommendModels", page(Endpoints.recommended(s), r.body)));
        auth.put("ebook/getEbookRecordList", r -> one("ebookSelfModels", page(mine(s, r, "records"), r.body)));
        auth.put("ebook/ebookshelfList", r -> one("ebookSelfModels", page(mine(s, r, "shelf"), r.body)));
    }

    /** Books whose title holds the query, most read first; a query with no book joins the wanted list. */
    private static Object search(Store s, Endpoints.Req r) {
        String q = str(r.param, "title") == null ? "" : str(r.param, "title").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : list(s.arr("ebooks"))) {
            if (str(b, "title").toLowerCase().contains(q.toLowerCase())) {
                found.add(pick(b, "id", "title", "author", "introduction", "updateTime", "readNum"));
            }
        }
        found.sort(Comparator.comparing((JsonObject b) -> -b.get("readNum").getAsLong()).thenComparing(b -> b.get("id").getAsLong()));
        if (found.isEmpty()) {
            JsonObject wanted = new JsonObject();
            wanted.addProperty("title", q);
            wanted.add("userId", r.user.get("id"));
            wanted.addProperty("at", Store.time(Store.now()));
            s.arr("ebookWanted").add(wanted);
        }
        return one("ebookModels", page(found, r.body));
    }

    /**
     * The caller's rows of "records" or "shelf" (both keyed "userId:ebookId"), latest first, as
     * EbookSelfModel: id and ebookId are both the book's id, progress that of its reading record.
     */
    private static List<JsonObject> mine(Store s, Endpoints.Req r, String key) {
        String prefix = r.user.get("id") + ":";
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : s.obj(key).entrySet()) {
            if (!e.getKey().startsWith(prefix)) continue;
            JsonObject b = s.byId("ebooks", Long.parseLong(e.getKey().substring(prefix.length())));
            if (b == null) continue;
            JsonObject rec = s.obj("records").getAsJsonObject(e.getKey());
            JsonObject o = pick(b, "id", "title");
            o.add("ebookId", b.get("id"));
            o.addProperty("progress", lng(rec, "progress", 0));
            o.addProperty("at", e.getValue().isJsonObject() ? lng(e.getValue().getAsJsonObject(), "updatedAt", 0) : e.getValue().getAsLong());
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> -o.get("at").getAsLong()));
        for (JsonObject o : rows) o.remove("at");
        return rows;
    }
}
