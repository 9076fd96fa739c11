/*
 * Immutable holder for one HTTP reply; HttpClient.read fills the message and body with "" rather
 * than null when the server sends none.
 */
package cc.selvozo.linkaccount.net.request;

/**
 * @ClassName Response
 * @PackageName cc.selvozo.linkaccount.net.request
 * @Description 服务端应答：HTTP状态码、状态说明和应答体
 */
public class Response {

    private final int statusCode;
    private final String message;
    private final String body;

    public Response(int statusCode, String message, String body) {
        this.statusCode = statusCode;
        this.message = message;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }
}
