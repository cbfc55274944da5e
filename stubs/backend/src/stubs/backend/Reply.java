/*
 * Stand-in for the app's REST backend, written for this project (not the product's server code).
 * Reply: the app's models/ResponseData shape {"success": 1|0, "message": ..., "data": ...} and
 * its HTTP status. Failures still carry a data value: the app's ApiObserver ignores any answer
 * whose data is null, even a failed one.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;

final class Reply {

    final int status;
    final int success;
    final String message;
    final Object data;

    private Reply(int status, int success, String message, Object data) {
        this.status = status;
        this.success = success;
        this.message = message;
        this.data = data;
    }

    static Reply ok(String message, Object data) {
        return new Reply(200, 1, message, data);
    }

    /** A business error: HTTP 200, success 0, empty object data. */
    static Reply fail(String message) {
        return new Reply(200, 0, message, new LinkedHashMap<String, Object>());
    }

    /** A business error for the calls whose data is a bare list. */
    static Reply failList(String message) {
        return new Reply(200, 0, message, new ArrayList<Object>());
    }

    static Reply http(int status, String message) {
        return new Reply(status, 0, message, new LinkedHashMap<String, Object>());
    }
}
