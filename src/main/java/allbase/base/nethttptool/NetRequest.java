/*
 * Holds a fixed url, mark and result class plus two live maps. Callers fill headers and body
 * through the getters, which return the maps themselves.
 */
package allbase.base.nethttptool;

import java.util.HashMap;

/**
 * A request a presenter runs: POST to url with the headers and the body as JSON; the answer is
 * read as resultClass and handed on with mark.
 */
public class NetRequest {
    private final String url;
    /**
     * Any int the caller picks. It comes back as AllPrames.getMark(), so loadOneData can tell
     * which request answered.
     */
    private final int mark;
    private final Class<?> resultClass;
    private final HashMap<String, String> headers = new HashMap<>();
    private final HashMap<String, Object> body = new HashMap<>();

    public NetRequest(String url, int mark, Class<?> resultClass) {
        this.url = url;
        this.mark = mark;
        this.resultClass = resultClass;
    }

    public String getUrl() {
        return url;
    }

    public int getMark() {
        return mark;
    }

    public Class<?> getResultClass() {
        return resultClass;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    /**
     * Filled after construction, for example getBody().put("page", 1). BasePresenter reads it when
     * getData runs, so later changes miss that request.
     */
    public HashMap<String, Object> getBody() {
        return body;
    }
}
