/*
 * Stand-in for the carrier subscription (VAS) billing server (http://vas.example/api and
 * https://vas.example/api), which can't be had here. It answers {"result": "..."} as for an unpaid
 * account: queryStatusMobile "0" (not subscribed) and verifySub "0" (wrong PIN) for every number,
 * while subscribe_mobile accepts ("1") so that the app goes on to its PIN dialog.
 * TEST-ONLY: POST /test/subscribed with the form field msisdn (in the 966 form the app sends, e.g.
 * 966512345678) marks that number subscribed for the life of this process; from then on
 * queryStatusMobile and verifySub (with a PIN) answer "1" for it. Only tests call this; no start
 * option, setting or data file marks a number subscribed.
 */
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

class VasServer {
    private final Set<String> subscribed = ConcurrentHashMap.newKeySet();

    void register(HttpServer server) {
        route(server, "/api/queryStatusMobile", fields -> subscribed.contains(fields.get("msisdn")));
        route(server, "/api/subscribe_mobile", fields -> !fields.getOrDefault("msisdn", "").isEmpty());
        route(server, "/api/verifySub", fields -> subscribed.contains(fields.get("msisdn"))
                && !fields.getOrDefault("pin", "").isEmpty());
        route(server, "/test/subscribed", fields -> {
            String msisdn = fields.getOrDefault("msisdn", "");
            if (msisdn.isEmpty()) {
                return false;
            }
            subscribed.add(msisdn);
            return true;
        });
    }

    /** Reads the query and form fields and answers {"result": "1"} when yes, else {"result": "0"}. */
    private static void route(HttpServer server, String path, Function<Map<String, String>, Boolean> yes) {
        server.createContext(path, exchange -> {
            JsonObject json = new JsonObject();
            json.addProperty("result", yes.apply(StandIns.fields(exchange)) ? "1" : "0");
            StandIns.sendJson(exchange, 200, json);
        });
    }
}
