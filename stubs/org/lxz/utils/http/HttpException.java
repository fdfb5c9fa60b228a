// Stand-in for org.lxz.utils.http.HttpException (lxz utils library, not served): a failed request,
// with the server's code and the message shown to the user.
package org.lxz.utils.http;

public class HttpException extends Exception {
    private final int code;

    public HttpException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The message alone: screens show a failed request with its text. */
    @Override
    public String toString() {
        return getMessage();
    }
}
