package ps.center.business.http.base;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One server call: the path (or a whole URL), the verb ("get" or "post"), the code of the service
 * that answers it, and the parameters.
 */
public class BusinessRequest {
    final String path;
    final String method;
    final int code;
    final Map<String, String> params;

    private BusinessRequest(String path, String method, int code, Map<String, String> params) {
        this.path = path;
        this.method = method;
        this.code = code;
        this.params = params;
    }

    public static class Params {
        /**
         * LinkedHashMap sends parameters in the order they were added. Adding a key again keeps
         * its first position but takes the last value.
         */
        private final Map<String, String> params = new LinkedHashMap<>();

        public Params add(String key, String value) {
            params.put(key, value);
            return this;
        }

        /**
         * The built request shares this map rather than copying it, so adding to these Params
         * after build changes that request.
         */
        public BusinessRequest build(String path, String method, int code) {
            return new BusinessRequest(path, method, code, params);
        }
    }
}
